package com.luck.picture.lib.listener;

/**
 * Tells a post screen how a drag of one of its pictures goes, so it can show its delete area.
 */
public interface DragListener {
    /** isDelete: the dragged picture is over the delete area (releasing it deletes it). */
    void deleteState(boolean isDelete);

    /** isStart: a drag has started (true) or ended (false). */
    void dragState(boolean isStart);
}
