/*
 * Gives every stored model a save that runs off the main thread and reports back through
 * OnSaveListener.
 */
package solrilin.entry.models;

import android.os.AsyncTask;

import com.orm.SugarRecord;

@SuppressWarnings("unused")
public class BaseSugarRecord extends SugarRecord {
  @Override public long save() {
    return super.save();
  }

  @SuppressWarnings("unchecked")
  synchronized public long save(final OnSaveListener listener) {
    AsyncTask<Void, Void, Long> insertTask = new AsyncTask<Void, Void, Long>() {
      @Override protected Long doInBackground(Void... params) {
        long itemId = 0;

        try {
          itemId = BaseSugarRecord.super.save();
        } catch (Exception e) {
          e.printStackTrace();
        }
        return itemId;
      }

      @Override protected void onPostExecute(Long result) {
        if (result > 0) {
          if (listener != null) listener.onSaveSuccess(result);
        } else {
          if (listener != null) listener.onSaveFailed(result);
        }

        super.onPostExecute(result);
      }
    };

    insertTask.execute();
    return 0;
  }

  public interface OnSaveListener {
    void onSaveSuccess(long savedId);

    void onSaveFailed(long erroredId);
  }
}
