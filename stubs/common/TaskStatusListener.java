// Stand-in for Google Sign-In: a successful result's converted value completes the task, else an ApiException.
package common;

import api.OptionalPendingResult;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.internal.BasePendingResult;

import converters.ResultConverter;

import signin.SignInResult;

import tasks.TaskSource;

public final class TaskStatusListener implements BasePendingResult.StatusListener {
    public final OptionalPendingResult<SignInResult> pendingResult;
    public final TaskSource<GoogleSignInAccount> taskSource;
    public final ResultConverter converter;

    public TaskStatusListener(OptionalPendingResult<SignInResult> pendingResult, TaskSource<GoogleSignInAccount> taskSource,
                              ResultConverter converter) {
        this.pendingResult = pendingResult;
        this.taskSource = taskSource;
        this.converter = converter;
    }

    @Override
    public void onComplete() {
        SignInResult result = pendingResult.get();
        if (result.j.isSuccess()) {
            taskSource.setResult(converter.convert(result));
        } else {
            taskSource.setException(apiresult.ApiExceptionUtil.fromStatus(result.j));
        }
    }
}
