// Stand-in for the notice SDK (jp.quatenex.common.android.notice): the SDK's background task base,
// the platform AsyncTask.
package jp.quatenex.common.android.notice.commons;

import android.os.AsyncTask;

public abstract class CustomAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
