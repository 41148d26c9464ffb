// Stand-in for Google Play services' app set ID client (not served): gives its service proxy; the fallback client
// answers with an ID kept on this device (a random UUID made on the first request).
package appset;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

import gmsclient.BaseClient;

public class AppSetClient extends BaseClient {
    private final AppSetServiceProxy service;
    private String id;
    public AppSetClient fallbackClient;

    public AppSetClient(AppSetServiceProxy service) {
        this.service = service;
    }

    @Override
    public Object getService() {
        return service;
    }

    public synchronized Task requestId() {
        if (id == null) {
            id = UUID.randomUUID().toString();
        }
        return Tasks.forResult(id);
    }
}
