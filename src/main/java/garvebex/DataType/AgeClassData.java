/*
 * Holds a class ID, an age and a class name as plain strings, set through the constructor or
 * setters and read back unchanged; no value is checked, so any may be null.
 */
package garvebex.DataType;

public class AgeClassData
{
    private String classID = null;
    private String age = null;
    private String className = null;

    /**
     * Arguments are stored in order: ID, age, name.
     */
    public AgeClassData(String selectClass, String selectAge, String selectClassName)
    {
        this.classID = selectClass;
        this.age = selectAge;
        this.className = selectClassName;

    }

    public String getAge() {
        return age;
    }

    public String getClassID() {
        return classID;
    }

    public String getClassName() {
        return className;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
