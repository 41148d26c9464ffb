// Stand-in for Firebase Crashlytics' report queue (Firebase, not served): the transport its reports are sent by.
package reports;

import com.google.android.datatransport.Transport;

public final class ReportSender {
    public final Transport transport;

    public ReportSender(Transport transport) {
        this.transport = transport;
    }
}
