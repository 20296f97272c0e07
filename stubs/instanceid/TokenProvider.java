package instanceid;

import tasks.Task;

/** Stand-in for Firebase's instance-id token provider (absent here: FirebaseMessaging fetches the token itself). */
public interface TokenProvider {
    Task<String> getToken();
}
