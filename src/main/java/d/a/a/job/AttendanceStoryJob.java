package d.a.a.job;

import android.util.Log;

import com.evernote.android.job.Job;

/**
 * 등하원 데이타를 스토리로 업로드하기 위한 job (아직 로그만 남김).
 */
public class AttendanceStoryJob extends Job {

    static void log(int level, String src) {
        int limit = Log.VERBOSE;
        // Only ERROR and above are printed, so the DEBUG calls in onRunJob produce no output.
        if (level >= limit && level >= Log.ERROR) {
            Log.println(level, "AttendanceStoryJob", src);
        }
    }

    @Override
    protected Job.Result onRunJob(Job.Params params) {
        log(Log.DEBUG, "onRunJob:");
        // TODO: 여기에서 등하원 처리를 해야 함.
        log(Log.DEBUG, "등하원 데이타를 스토리로 서버에 업로드 하는 로직이 필요하다.");
        return Job.Result.SUCCESS;
    }
}
