package app.ids;

import java.util.concurrent.Callable;

/**
 * some worker task reference
 * @param <T> the type of the total, current position and result values.
 */
public abstract class BaseTask<T> implements Callable {

    public T total;
    public T temp;
    public T result;

    @Override
    public abstract Object call();

    public void setTotalValue(T total) {
        this.total = total;
    }

    public void setCurPosValue(T temp) {
        this.temp = temp;
    }

    public void setResult(T result) {
        this.result = result;
    }

    /**
     * Runs call() for its side effects and throws away what it returns; callers who need the
     * result must call call() directly.
     */
    public Void execute() {
        call();
        return null;
    }
}
