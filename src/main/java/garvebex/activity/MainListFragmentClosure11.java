/*
 * Refreshes today's attendance after a push-messaging event. The refresh only runs while
 * KidsStoryApplication.isFcmReady is set. It downloads attendance for today, then rebuilds the
 * database view from person data, then broadcasts "DATA_CHANGE". The DATA_CHANGE receivers in
 * ManualActivity and NotAttendHomeActivity refresh their lists when that broadcast arrives. The
 * steps are chained through completion callbacks, so each one starts only after the previous one
 * reports done.
 */
package garvebex.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.ids.BaseTask;

import io.android.kidsstory.KidsStoryApplication;

import java.util.Date;

import garvebex.DataBase.DatabaseViewManager;
import garvebex.model.KizAttendanceManager;
import garvebex.util.TimeUtil;

class MainListFragmentClosure11 extends BaseTask {
    final MainListFragment fragment;

    MainListFragmentClosure11(MainListFragment fragment) {
        this.fragment = fragment;
    }

    public Void call() {
        if (KidsStoryApplication.isFcmReady) {
            KizAttendanceManager.getInstance().downloadKizAttendance(TimeUtil.todayString(), null, new BaseTask() {
                public Void call() {
                    Log.d(MainListFragment.TAG, "===== downloadKizAttendance complete");
                    try {
                        // Any exception from starting the rebuild is only printed, so the outer
                        // callback still returns normally and the ready flag stays set.
                        DatabaseViewManager.getInstance().loadFromPerson(null, new BaseTask() {
                            public Void call() {
                                // getActivity() is null once the fragment is detached; the
                                // broadcast is then skipped, but the date reset and flag clearing
                                // still run.
                                Context context = fragment.getActivity();
                                if (context != null) {
                                    context.sendBroadcast(new Intent("DATA_CHANGE"));
                                }
                                KidsStoryApplication.firstStartDate = new Date();
                                MainListFragment.log(Log.DEBUG, "===== sLastReceivedAttendanceSync 재할당 : " + KidsStoryApplication.firstStartDate);
                                // The flag is cleared only at the end of the whole chain, so
                                // calling call() again before then starts another download.
                                KidsStoryApplication.isFcmReady = false;
                                return null;
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            });
        }
        return null;
    }
}
