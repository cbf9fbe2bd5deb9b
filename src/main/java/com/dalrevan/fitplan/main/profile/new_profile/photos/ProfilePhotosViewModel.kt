/*
 * Scans a photo directory on an IO coroutine and publishes its non-empty regular files, newest
 * first, as ProfilePhoto items through a LiveData that callers observe. It then deletes the
 * zero-length files found in that same scan.
 */
package com.dalrevan.fitplan.main.profile.new_profile.photos

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrevan.fitplan.main.profile.new_profile.photo_grid.ProfilePhoto
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfilePhotosViewModel : ViewModel() {

	private val _savedPhotos = MutableLiveData<List<ProfilePhoto>>()

	fun observePhotoList() = _savedPhotos

	fun fetchAllSavedPhotos(savedPhotosFileObj: File) {
		// If the directory does not exist or cannot be listed, listFiles returns null, and an
		// empty list is still posted.
		viewModelScope.launch(Dispatchers.IO) {
			// get all saved files, newest first
			val sortedFiles = savedPhotosFileObj.listFiles()?.sortedByDescending { it.lastModified() }
			val fileList = sortedFiles?.filter { it.length() > 0 }
			// collect a photo for every non-empty regular file
			val imagePaths = arrayListOf<ProfilePhoto>()

			fileList?.forEach { file ->
				if (file.isFile)
					imagePaths.add(ProfilePhoto(file.absolutePath))
			}
			_savedPhotos.postValue(imagePaths)
			deleteEmptyFiles(sortedFiles)
		}
	}

	/**
	 * Runs in its own coroutine after the list is posted, so the cleanup never delays the UI
	 * update; each file's length is read again here before deleting.
	 */
	private fun deleteEmptyFiles(files: List<File>?) {
		viewModelScope.launch(Dispatchers.IO) {
			// get all empty files
			files?.filter { it.length() == 0L }?.forEach { file ->
				if (file.exists()) file.delete()
			}
		}
	}
}
