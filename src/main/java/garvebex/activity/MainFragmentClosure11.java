/*
 * Task that, only when KidsStoryApplication.isFcmReady is set, downloads today's attendance,
 * reloads the database view from person data, and then broadcasts DATA_CHANGE so listening screens
 * such as AllTagInfoActivity rebuild their lists. Each step runs from the BaseTask callback of the
 * step before it.
 */
package garvebex.activity;

import android.content.Intent;
import android.util.Log;

import app.ids.BaseTask;

import io.android.kidsstory.KidsStoryApplication;

import java.util.Date;

import garvebex.DataBase.DatabaseViewManager;
import garvebex.model.KizAttendanceManager;
import garvebex.util.TimeUtil;

class MainFragmentClosure11 extends BaseTask {
    final MainFragment fragment;

    MainFragmentClosure11(MainFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public Void call()
    {
        if( KidsStoryApplication.isFcmReady == true )
        {
            KizAttendanceManager.getInstance().downloadKizAttendance(TimeUtil.todayString(), null, new BaseTask()
            {
                @Override
                public Void call()
                {
                    Log.d(MainFragment.TAG, "downloadKizAttendance complete");

                    try
                    {
                        DatabaseViewManager.getInstance().loadFromPerson(null, new BaseTask() {
                            @Override
                            public Void call() {
                                // The fragment may be detached by the time this runs, so the
                                // broadcast is sent only while it still has an activity.
                                android.app.Activity activity = fragment.getActivity();
                                if (activity != null) {
                                    activity.sendBroadcast(new Intent("DATA_CHANGE"));
                                }

                                KidsStoryApplication.firstStartDate = new Date();
                                MainFragment.log(Log.DEBUG, "sLastReceivedAttendanceSync 재할당 : " + KidsStoryApplication.firstStartDate);
                                // The flag is cleared only here, after the reload callback runs,
                                // so the chain runs again only once the flag is set again.
                                // firstStartDate is reset to the time this callback ran.
                                KidsStoryApplication.isFcmReady = false;

                                return null;
                            }
                        });
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }

                    return null;
                }
            });
        }

        return null;
    }
}
