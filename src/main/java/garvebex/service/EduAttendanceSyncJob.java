package garvebex.service;

import androidx.annotation.NonNull;

import com.evernote.android.job.DailyJob;

import app.ids.BaseTask;
import garvebex.model.KizAttendanceManager;
import io.android.kidsstory.attendance.AttendanceManager;

/**
 * Daily, around midnight (MainActivity.scheduleJob): uploads the attendance still pending and clears the
 * finished day's records that are already synced.
 */
public class EduAttendanceSyncJob extends DailyJob {

    @NonNull
    @Override
    protected DailyJobResult onRunDailyJob(@NonNull Params params) {
        AttendanceManager.getInstance().uploadData(true, true, new BaseTask() {
            @Override
            public Void call() {
                return null;
            }
        });
        KizAttendanceManager.getInstance().deleteAllKizAttendanceLocalData();
        return DailyJobResult.SUCCESS;
    }
}
