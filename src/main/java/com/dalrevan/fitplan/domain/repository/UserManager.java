package com.dalrevan.fitplan.domain.repository;

/**
 * The user manager under its older package name; the callers use domain.user.UserManager, which
 * every implementation of this one is.
 */
public interface UserManager extends com.dalrevan.fitplan.domain.user.UserManager {
}
