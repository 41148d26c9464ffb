package support;

import requests.ModelRequest;

/** A telemetry request with its event code. */
public final class RequestHolder {
    public final ModelRequest request;
    /**
     * code is the event code logged with request; both are fixed at construction.
     */
    public final int code;

    public RequestHolder(ModelRequest request, int code) {
        this.request = request;
        this.code = code;
    }
}
