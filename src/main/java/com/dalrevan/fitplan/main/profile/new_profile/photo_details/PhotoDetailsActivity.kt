/*
 * Shows one locally stored photo full screen, titled with its EXIF capture date, and lets the user
 * share or delete it. onCreate reads the file path and grid position from the launching intent and
 * finishes at once if the path is missing; otherwise setupUi wires the toolbar and the share
 * button. Sharing goes through a FileProvider content URI with temporary read permission. Deleting
 * asks for confirmation, removes the file, and returns the path and position with RESULT_OK so the
 * caller can drop that entry from its grid.
 */
package com.dalrevan.fitplan.main.profile.new_profile.photo_details

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.exifinterface.media.ExifInterface
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.databinding.ActivityPhotoDetailsBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PhotoDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPhotoDetailsBinding
    /**
     * Path of the photo file, set in onCreate and used for the title, sharing and deletion.
     */
    private var imageURL = ""
    /**
     * Grid index passed in by the caller and sent back on delete; it stays -1 when the intent does
     * not carry one.
     */
    private var gridPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_details)

        // A null intent and an absent extra both become an empty path, which takes the finish
        // branch below.
        val tmpImgURL = intent?.getStringExtra("localImageURL") ?: ""
        if (tmpImgURL.isNotEmpty()) {
            imageURL = tmpImgURL
            gridPosition = intent?.getIntExtra("imagePosition", -1) ?: -1

            setupUi(imageURL)
            binding.imageURL = imageURL
            // Applies the layout's imageURL binding now instead of on the next frame.
            binding.executePendingBindings()
        } else {
            finish()
        }
    }

    private fun setupUi(imageURL: String) {
        //Set toolbar-
        setSupportActionBar(binding.toolbar)
        supportActionBar?.show()
        // The default action bar title is blanked so that only the custom toolbar title, taken
        // from the photo's EXIF date, is shown.
        supportActionBar?.title = ""
        binding.toolbarTitle.text = getDateFromImageURL(imageURL)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        binding.shareBtn.setOnClickListener {
            shareImage(imageURL)
        }
    }

    /**
     * Wraps the file in a content URI from the app's FileProvider, because a raw file path cannot
     * be handed to other apps; the authority string must match the provider declared for the app,
     * or getUriForFile throws.
     */
    private fun shareImage(filePath: String) {
        // File to be shared
        val file = File(filePath)
        // Create the URI from the media
        val uri = FileProvider.getUriForFile(this, "com.dalrevan.fitplan.fileprovider", file)

        // Create a share intent
        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/jpg"
            // Lets the chosen receiving app read the URI without holding any storage permission of
            // its own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // Launch sharing dialog for image
        startActivity(Intent.createChooser(shareIntent, resources.getText(R.string.send_to)))
    }

    /**
     * The fallback "Photo" is used only when reading the EXIF data throws. A photo with no date
     * tag gives the text "null", which convertDateFormat cannot parse, so the title is then empty.
     */
    private fun getDateFromImageURL(imageURL: String): String {
        return try {
            val exif = ExifInterface(imageURL)
            convertDateFormat(exif.getAttribute(ExifInterface.TAG_DATETIME).toString())
        } catch (e: Exception) {
            "Photo"
        }
    }

    /**
     * Turns the EXIF form yyyy:MM:dd HH:mm:ss into dd-MMM-yyyy, dropping the time; the month
     * abbreviation follows the device locale. Any parse failure returns an empty string.
     */
    private fun convertDateFormat(inputDate: String): String {
        return try {
            val inputFormatter = SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.getDefault())
            val outputFormatter = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
            val date: Date = inputFormatter.parse(inputDate)
            outputFormatter.format(date)
        } catch (e: Exception) {
            ""
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_profile_photo, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_action_delete -> {
                confirmAndDelete()
                return true
            }
            // The toolbar's up arrow acts like the back button, the same as onSupportNavigateUp
            // below.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The File is built when the dialog opens, but its existence is checked only after the user
     * taps Yes, so a file removed in the meantime gets the "does not exist" toast.
     */
    private fun confirmAndDelete() {
        val fileToDelete = File(imageURL)
        AlertDialog.Builder(this)
            .setTitle("Delete Confirmation")
            .setMessage("Are you sure you want to delete this photo?")
            .setPositiveButton("Yes", DialogInterface.OnClickListener { dialogInterface, i ->
                if (fileToDelete.exists()) {
                    if (fileToDelete.delete()) {
                        Toast.makeText(this, "File deleted!", Toast.LENGTH_LONG).show()
                        dialogInterface.dismiss()
                        // Returns the deletion flag, grid position and path. Only this success
                        // path sets a result, so tapping No or a failed delete leaves the default
                        // cancelled result.
                        val resultIntent = Intent().apply {
                            putExtra(KEY_IS_DELETED, true)
                            putExtra("imagePosition", gridPosition)
                            putExtra("localImageURL", imageURL)
                        }
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    } else {
                        Toast.makeText(this, "Delete operation failed.", Toast.LENGTH_LONG).show()
                    }

                } else {
                    Toast.makeText(this, "File does not exist.", Toast.LENGTH_LONG).show()
                }
            })
            .setNegativeButton("No", null)
            .show()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        const val KEY_IS_DELETED = "isDeleted"
    }
}
