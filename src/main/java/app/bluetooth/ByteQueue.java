/*
 * Holds one process-wide bounded FIFO of up to 512000 bytes. ReadThread appends each received
 * chunk and DeviceDriver.readFrame removes one byte per call, both while holding SharedState.lock.
 */
package app.bluetooth;

import java.util.concurrent.ArrayBlockingQueue;

public class ByteQueue {
    //使用阻塞与非阻塞队列（数组队列）来实现
    private static int CAPACITY = 500 * 1024;
    private static ArrayBlockingQueue<Byte> queue;

    static {
        //其中可以添加的元素个数capacity
        queue = new ArrayBlockingQueue<>(CAPACITY);
    }

    /**
     * Returns 0 when all _nLen bytes were added. Returns -1, adding nothing, when fewer than _nLen
     * slots are free, and -2 if tryEnqueue's own space check then fails.
     */
    public static int enqueue(int _nLen , byte[] _data){
        int result = 0;
        if( freeSpace() < _nLen ){
            return -1;
        }
        if(tryEnqueue(_data,_nLen)==false){
            result = -2;
            return result;
        }

        return result;
    }

    public static void clear() {
        queue.clear();
    }

    private static boolean tryEnqueue(byte[] _data, int _nLen) {
        byte[] value;
        int length;
        int i;

        value = _data;
        length = _nLen;
        if( freeSpace() < length){
            return false;
        }

        for(i=0; i< length; i++)
        {
            queue.offer(value[i]);
        }

        return true;
    }

    private static int freeSpace() {
        return queue.remainingCapacity();
    }

    /**
     * Takes the oldest byte and stores it at index _nLen of _data, not at the start. Returns false
     * and leaves _data unchanged when the queue is empty.
     */
    public static boolean dequeue(int _nLen, byte[] _data) {
        if( isEmpty() ){
            return false;
        }

        Byte abyt = queue.poll();

        _data[_nLen] = abyt;
        return true;
    }

    private static boolean isEmpty() {
        if(queue.isEmpty()){
            return true;
        }else{
            return false;
        }
    }
}
