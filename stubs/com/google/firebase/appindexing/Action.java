/*
 * Stand-in for Firebase App Indexing (com.google.firebase.appindexing), which no registry serves: the
 * user action a screen reports (its type, the object's name and address, whether to upload it).
 */
package com.google.firebase.appindexing;

public class Action {
    final String type;
    final String name;
    final String url;
    final boolean upload;

    Action(String type, String name, String url, boolean upload) {
        this.type = type;
        this.name = name;
        this.url = url;
        this.upload = upload;
    }

    public static class Builder {
        private final String type;
        private String name;
        private String url;
        private boolean upload = true;

        public Builder(String type) {
            this.type = type;
        }

        public Builder setObject(String name, String url) {
            this.name = name;
            this.url = url;
            return this;
        }

        public Builder setMetadata(Metadata.Builder metadata) {
            this.upload = metadata.upload;
            return this;
        }

        public Action build() {
            return new Action(type, name, url, upload);
        }
    }

    public static class Metadata {
        public static class Builder {
            boolean upload = true;

            public Builder setUpload(boolean upload) {
                this.upload = upload;
                return this;
            }
        }
    }
}
