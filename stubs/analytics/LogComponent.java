// Stand-in for Google Analytics for Firebase's logger component: the log tag it writes under.
package analytics;

public class LogComponent {
    public final String tag;

    public LogComponent(String tag) {
        this.tag = tag;
    }

    public String getLogTag() {
        return tag;
    }
}
