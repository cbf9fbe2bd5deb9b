/*
 * Holds the file path of one photo shown in the profile grid.
 */
package com.dalrevan.fitplan.main.profile.new_profile.photo_grid

data class ProfilePhoto(val imageURL: String)
