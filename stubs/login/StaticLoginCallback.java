// Stand-in for Facebook Login: hands a login's activity result to the manager when no caller waits for it.
package login;

import android.content.Intent;

import callback.CallbackManagerImpl;

public final class StaticLoginCallback implements CallbackManagerImpl.Callback {
    public final LoginManager manager;

    public StaticLoginCallback(LoginManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return manager.onActivityResult(resultCode, data, null);
    }
}
