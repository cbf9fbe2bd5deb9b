/*
 * Shows the user's captured profile photos in a three-column grid and lets them take new ones with
 * the device camera. onCreate registers three result launchers, one each for the camera
 * permission, the camera capture and the details screen. The view setup then observes the view
 * model's photo list, rebuilding the adapter on each emission, and asks the view model to load
 * files from an app-specific external directory. The capture button checks the permission, creates
 * a timestamped JPEG whose path is held in currentPhotoPath, and hands its content URI to the
 * camera. After a successful capture, or a deletion reported by the details screen, the directory
 * is reloaded.
 */
package com.dalrevan.fitplan.main.profile.new_profile.photos

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.databinding.FragmentProfilePhotosBinding
import com.dalrevan.fitplan.main.profile.new_profile.photo_details.PhotoDetailsActivity
import com.dalrevan.fitplan.main.profile.new_profile.photo_grid.ProfilePhoto
import com.dalrevan.fitplan.main.profile.new_profile.photo_grid.ProfilePhotoAdapter
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProfilePhotosFragment : Fragment() {
    private lateinit var binding: FragmentProfilePhotosBinding
    private val photosVM: ProfilePhotosViewModel by viewModels()
    private lateinit var photosAdapter: ProfilePhotoAdapter
    /**
     * Set by createImageFile just before the camera launches and read back in the capture
     * callback. It is cleared when the file cannot be created.
     */
    private var currentPhotoPath: String = ""

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var takePictureLauncher: ActivityResultLauncher<Intent>
    private lateinit var detailsActivityLauncher: ActivityResultLauncher<Intent>

    companion object {
        const val PERMISSION_CAMERA = Manifest.permission.CAMERA
        // Subdirectory under getExternalFilesDir(null). Photos are written here and the grid is
        // reloaded from here.
        const val DIR_SAVED_PHOTOS = "profile_captures"

        /**
         * Intent extra keys for the photo data (image path and grid position)
         * that will be sent to [PhotoDetailsActivity].
         */
        const val KEY_GRID_POSITION = "imagePosition"
        const val KEY_IMAGE_URL = "localImageURL"
    }

    /**
     * Activity Result launchers must be registered before the fragment is started, so all three
     * are created here rather than on demand.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Take picture launcher
        takePictureLauncher = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // This code refreshes the adapter
                fetchPhotosFromSavedDirectory()
                // The camera writes into the file named by EXTRA_OUTPUT, so the stored path is
                // checked to confirm an image actually landed there.
                val imageFile = File(currentPhotoPath)
                if (imageFile.exists()) {
                    // Read before the add, so this count is the new item's index. With four photos
                    // already shown, the new one is opened as position 4.
                    val imagePosition: Int = photosAdapter!!.itemCount

                    // Add the saved image to our photosAdapter(largely to keep track of it on this fragment)
                    photosAdapter.addCapturedImage(ProfilePhoto(imageFile.absolutePath))
                    launchPhotoDetails(currentPhotoPath, imagePosition)
                }
            }
        }
        // Permissions launcher(for CAMERA)
        requestPermissionLauncher = registerForActivityResult<String, Boolean>(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // A grant goes straight on to capture, as if the button had been pressed with
                // permission already held.
                dispatchTakePictureIntent()
            } else {
                // A denial shows the dialog, whose OK button requests the permission again.
                showRationaleDialog()
            }
        }
        //After the user deletes an image, we get a callback here
        detailsActivityLauncher = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // The grid is reloaded only when the details screen sets the "isDeleted" extra to
                // true. A missing extra or missing data counts as no deletion.
                if (data != null && data.getBooleanExtra("isDeleted", false)) {
                    fetchPhotosFromSavedDirectory()
                }
            }
        }
    }

    private fun showRationaleDialog() {
        // No dialog is built while the fragment is detached from an activity.
        activity?.let { safeActivity ->
            androidx.appcompat.app.AlertDialog.Builder(safeActivity)
                .setMessage("In order to capture photos, we need access to your device's camera. Please grant the Camera permission.")
                .setPositiveButton("OK") { _, _ ->
                    requestPermissionLauncher!!.launch(Manifest.permission.CAMERA)
                }
                .setNegativeButton("Cancel", null)
                .show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_photos, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before the load is requested below, so the list it produces
        // is shown through observeVM.
        observeVM()
        setupUi()
        fetchPhotosFromSavedDirectory()
    }

    /**
     * Fetch any photos that are in our [DIR_SAVED_PHOTOS] through the view model.
     */
    private fun fetchPhotosFromSavedDirectory() {
        // Must resolve to the same directory that createImageFile writes into, or new captures
        // would not appear in the grid.
        val appDirectory: File = File(requireActivity()!!.getExternalFilesDir(null), DIR_SAVED_PHOTOS)
        photosVM.fetchAllSavedPhotos(appDirectory)
    }

    private fun observeVM() {
        // Each emission replaces the adapter with a new one built from a mutable copy, and the
        // placeholder text is shown only when the list is empty.
        photosVM.observePhotoList().observe(viewLifecycleOwner) { photosList ->
            displaySavedImages(photosList.toMutableList())
            if (photosList.isEmpty()) {
                binding.tvPlaceHolder.visibility = View.VISIBLE
            } else {
                binding.tvPlaceHolder.visibility = View.GONE
            }
        }
    }

    private fun setupUi() {
        binding.btnCapturePhoto.setOnClickListener {
            activity?.let { safeActivity ->
                if (ContextCompat.checkSelfPermission(requireContext(), PERMISSION_CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    // Permission is already granted
                    dispatchTakePictureIntent()
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(safeActivity, PERMISSION_CAMERA)) {
                    // User has declined for app... show rationale again
                    showRationaleDialog()
                } else {
                    // Request the permission
                    requestPermissionLauncher!!.launch(Manifest.permission.CAMERA)
                }
            }
        }

    }

    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var photoFile: File? = null
        // If the file cannot be created, the path is cleared and the intent below is launched
        // without an output URI.
        try {
            photoFile = createImageFile()
        } catch (ex: IOException) {
            currentPhotoPath = ""
            ex.printStackTrace()
        }
        if (photoFile != null) {
            // FileProvider builds a content URI for the camera app from the package name plus
            // ".fileprovider". That authority must match a provider declared for this app.
            val photoURI: Uri? = FileProvider.getUriForFile(requireContext(),
                requireContext().packageName + ".fileprovider", photoFile)
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        }
        takePictureLauncher!!.launch(takePictureIntent)
    }


    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The timestamp is only second-precise; createTempFile adds its own characters between
        // prefix and suffix, so two captures in the same second get distinct names.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File? = File(requireActivity().getExternalFilesDir(null), DIR_SAVED_PHOTOS)
        // The directory is created on first use; mkdirs also creates any missing parents.
        if (!storageDir!!.exists()) {
            storageDir.mkdirs()
        }
        val imageFile: File? = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        currentPhotoPath = imageFile!!.absolutePath
        return imageFile
    }

    private fun displaySavedImages(photosList: MutableList<ProfilePhoto>) {
        context?.let {
            // Recomputed on every emission so each new adapter sizes its cells to the current
            // window.
            val itemWidth = getGridItemWidth()
            photosAdapter = ProfilePhotoAdapter(photosList, itemWidth, object : ProfilePhotoAdapter.ProfileImageClickListener {
                override fun onItemClicked(imageURL: String, position: Int) {
                    launchPhotoDetails(imageURL, position)
                }
            })
            // The span of 3 matches the division by 3 in getGridItemWidth, so cells fill the row.
            val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(it, 3)
            binding.rvProfilePhotos.layoutManager = layoutManager
            binding.rvProfilePhotos.adapter = photosAdapter

        }
    }


    private fun launchPhotoDetails(imageURL: String, position: Int) {
        val intent: Intent = Intent(activity, PhotoDetailsActivity::class.java)
        // Send the fragment the image path that is needed to render the image onto its imageView
        intent.putExtra(KEY_IMAGE_URL, imageURL)
        intent.putExtra(KEY_GRID_POSITION, position)
        detailsActivityLauncher.launch(intent)
    }

    /**
     * Returns one third of the usable window width in pixels, using integer division. On API 30
     * and above, system bar insets are subtracted: bounds of 1080 with a right inset of 63 give
     * 1017 / 3 = 339. If the window metrics or insets are unavailable, it falls back to 100.
     */
    private fun getGridItemWidth(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity?.windowManager?.currentWindowMetrics
            val windowInsets = windowMetrics?.windowInsets
            val insets = windowInsets?.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

            // Create a fall back if there aren't any insets/windows
            windowMetrics?.let { metrics ->
                insets?.let {
                    (metrics.bounds.width() - it.left - it.right) /3
                }?: 100
                }?: 100
        } else {
            // On older versions, the display width is used with no inset subtraction.
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            displayMetrics.widthPixels/3
        }
    }
}
