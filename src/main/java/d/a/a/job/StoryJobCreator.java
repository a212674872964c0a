/*
 * Maps job tags to new job instances, building a fresh job on each call. Any unknown tag yields
 * null, which tells the job library that this creator does not handle that tag.
 */
package d.a.a.job;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

import garvebex.service.EduAttendanceSyncJob;

/**
 * Creator of each job request "tag" task
 */
public class StoryJobCreator implements JobCreator {

    @Override
    public Job create(String tag) {
        switch (tag) {
            case "StorySyncJob":
                return new StorySyncJob();
            case "EduAttendanceSyncJob":
                return new EduAttendanceSyncJob();
            case "AttendanceStoryJob":
                return new AttendanceStoryJob();
            default:
                return null;
        }
    }
}
