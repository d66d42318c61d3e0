/* Stand-in for App Indexing's Thing (see AppIndex): the indexed page, its name, description and address. */
package com.google.android.gms.appindexing;

import android.net.Uri;

public class Thing {
    final String name;
    final String description;
    final Uri url;

    Thing(String name, String description, Uri url) {
        this.name = name;
        this.description = description;
        this.url = url;
    }

    /**
     * The library's builder also has setId, setType and put; this stub keeps only name,
     * description and URL.
     */
    public static class Builder {
        private String name;
        private String description;
        private Uri url;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setUrl(Uri url) {
            this.url = url;
            return this;
        }

        public Thing build() {
            return new Thing(name, description, url);
        }
    }
}
