package app.stream;

/**
 * @param <T> the value type transported over the Queue
 */
public interface FusableQueue<T> extends SimpleQueue<T> {

    /**
     * 请求融合模式
     *
     * @param requestedMode 请求的模式
     * @return 实际的模式
     */
    int requestFusion(int requestedMode);
}
