/*
 * Gives access to the student list by delegating to the shared PersonManager. A lazily created
 * singleton exposes a count and a full list, and both catch any Exception and return 0 or null
 * instead.
 */
package io.android.kidsstory.student;

import android.util.Log;

import io.android.textory.model.person.Person;
import io.android.textory.model.person.PersonManager;

import java.util.List;

public class StudentManager {
    static void log(int priority, String msg) {
        // Both checks together pass only priorities at ERROR or above, so the DEBUG message logged
        // from getInstance is not printed.
        if (priority >= Log.VERBOSE && priority >= Log.ERROR) {
            Log.println(priority, "StudentManager", msg);
        }
    }

    private static StudentManager instance = null;

    public static StudentManager getInstance() {
        if (instance == null) {
            synchronized (StudentManager.class) {
                // Checked again under the class lock so two threads racing past the first check
                // create only one instance.
                if (instance == null) {
                    instance = new StudentManager();

                    log(Log.DEBUG, "getInstance() new StudentManager");
                }
            }
        }

        return instance;
    }

    /**
     * 전체 학생 숫자 획득
     */
    public long countTotalStudent() {
        Log.d("StudentManager", "countTotalStudent:");

        try {
            long count = PersonManager.getInstance().countPersonList();
            return count;
        } catch(Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * 전체 학생 리스트 획득
     */
    public List<Person> getTotalStudentList() {
        Log.d("StudentManager", "getTotalStudentList:");

        try {
            List<Person> persons = PersonManager.getInstance().fetchPersonList();

            // An empty result is turned into null, so callers see null both when there are no
            // students and when the fetch fails.
            if(persons == null || persons.size() <= 0) {
                return null;
            }

            return persons;

        } catch(Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
