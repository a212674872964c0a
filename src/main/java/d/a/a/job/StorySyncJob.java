/*
 * Periodic cleanup job. It first calls Story.getDeletedStoryList and logs the count that call
 * returns. Unless the saved retention setting is 6 or 99, it then prunes stories by retention
 * period and removes deleted contacts.
 */
package d.a.a.job;

import android.util.Log;

import com.evernote.android.job.Job;

import io.android.kidsstory.utils.PreferenceStore;
import io.android.textory.model.person.PersonManager;
import io.android.textory.model.story.Story;
import io.android.textory.model.story.StoryManager;

/**
 * 스토리 및 연락처 정리 job
 */
public class StorySyncJob extends Job {

    static void log(int level, String src) {
        int limit = Log.VERBOSE;
        // Only ERROR and above pass, so the DEBUG messages in onRunJob are filtered out.
        if (level >= limit && level >= Log.ERROR) {
            Log.println(level, "StorySyncJob", src);
        }
    }

    @Override
    protected Job.Result onRunJob(Job.Params params) {
        log(Log.DEBUG, "onRunJob:");

        int count = Story.getDeletedStoryList();
        if (count > 0) {
            log(Log.DEBUG, "물리적으로 삭제처리된 스토리 개수 : " + count);
        }

        // 보관기간이 6 또는 99 인 경우 정리작업을 하지 않는다.
        int period = PreferenceStore.getInt("story_save_term", 6);
        // The preference defaults to 6 when unset, so on a fresh install no story pruning or
        // contact cleanup runs.
        if (period == 6 || period == 99) {
            log(Log.DEBUG, " 스토리 보관기간이 전체스토리인 경우 정리작업을 진행하지 않는다.");
        } else {
            log(Log.DEBUG, "주기적인 스토리 정리 작업 진행");
            long deletedCount = StoryManager.getInstance().periodicStoryDelete();
            if (deletedCount > 0) {
                log(Log.DEBUG, "스토리 보관기간 동기화 작업에 따라 " + deletedCount + " 만큼의 스토리가 삭제되었음.");
            }

            // 연락처 정리 작업 진행.
            log(Log.DEBUG, "주기적인 연락처 정리 작업 진행");
            PersonManager.getInstance().removeDeletedPeoplePeriodically();
        }

        // SUCCESS is returned on both branches, whatever the counts were.
        return Job.Result.SUCCESS;
    }
}
