/*
 * Holds a video's duration, progress, loop count and type as a mutable value object with getters
 * and setters.
 */
package com.quavovik.home.event;

public class VideoPlayEvent {

    private int type;
    private long duration;
    private long process;
    private int loop;


    /**
     * Leaves loop at its default of 0.
     */
    public VideoPlayEvent(long duration, long process, int type) {
        this.duration = duration;
        this.process = process;
        this.type = type;
    }

    /**
     * type comes last here too, after loop, so the argument order differs from the order of the
     * fields.
     */
    public VideoPlayEvent(long duration, long process, int loop, int type) {
        this.duration = duration;
        this.process = process;
        this.loop = loop;
        this.type = type;
    }

    public long getDuration() {
        return duration;
    }

    public int getLoop() {
        return loop;
    }

    public long getProcess() {
        return process;
    }

    public int getType() {
        return type;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    public void setProcess(long process) {
        this.process = process;
    }

    public void setType(int type) {
        this.type = type;
    }
}
