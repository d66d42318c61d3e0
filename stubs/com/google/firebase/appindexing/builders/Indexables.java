/* Stand-in for Firebase App Indexing's Indexables (see ../Action): builds a note document with its name, text and address. */
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Indexable;

public final class Indexables {
    private Indexables() {
    }

    public static NoteDigitalDocumentBuilder noteDigitalDocumentBuilder() {
        return new NoteDigitalDocumentBuilder();
    }

    /**
     * The library's builder extends IndexableBuilder with more setters, such as setDescription;
     * this stub keeps only name, text and URL.
     */
    public static final class NoteDigitalDocumentBuilder {
        private String name;
        private String text;
        private String url;

        public NoteDigitalDocumentBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public NoteDigitalDocumentBuilder setText(String text) {
            this.text = text;
            return this;
        }

        public NoteDigitalDocumentBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Indexable build() {
            final String name = this.name, text = this.text, url = this.url;
            return new Indexable() {
                @Override
                public String toString() {
                    return name + " " + url + " " + text;
                }
            };
        }
    }
}
