package app.stream;

import cj.m_2;

/**
 * Supplies the task object to callers.
 */
public interface TaskProvider {
    m_2 getTask();
}
