package com.quavovik.forum.event;

/**
 * 分区顶部信息需要刷新 (post count, icon): every open section page refetches it.
 */
public class ForumSquareTopEvent {
}
