/*
 * Kinds of video source URL that SourceUtil.parseType can report.
 */
package com.dalrevan.fitplan.widget.player;

public enum Source {
    VIMEO, REDIRECT, OTHER
}
