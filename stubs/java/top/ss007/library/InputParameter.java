/*
 * Stand-in for top.ss007.library, which no registry serves: what MainActivity calls of it.
 * Where to download from and to, and whether to call back on the main thread.
 */
package top.ss007.library;

public class InputParameter {
    final String baseUrl;
    final String relativeUrl;
    final String filePath;
    final boolean callbackOnUiThread;

    private InputParameter(Builder builder) {
        baseUrl = builder.baseUrl;
        relativeUrl = builder.relativeUrl;
        filePath = builder.filePath;
        callbackOnUiThread = builder.callbackOnUiThread;
    }

    public static class Builder {
        private final String baseUrl;
        private final String relativeUrl;
        private final String filePath;
        private boolean callbackOnUiThread;

        public Builder(String baseUrl, String relativeUrl, String filePath) {
            this.baseUrl = baseUrl;
            this.relativeUrl = relativeUrl;
            this.filePath = filePath;
        }

        public Builder setCallbackOnUiThread(boolean callbackOnUiThread) {
            this.callbackOnUiThread = callbackOnUiThread;
            return this;
        }

        public InputParameter build() {
            return new InputParameter(this);
        }
    }
}
