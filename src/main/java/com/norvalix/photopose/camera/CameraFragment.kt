/*
 * Shows a CameraX preview of the back camera with a pose image, outline and opacity slider driven
 * by the activity-scoped CameraViewModel, and saves captures as JPEG files. onCreate seeds the
 * view model from the fragment arguments, and onViewCreated wires the observers and then asks for
 * camera permission. A grant posts a CameraTask on the view finder, while a denial leaves the
 * screen. startCamera binds preview and capture use cases, rebinds them whenever imageRatio
 * changes, and hooks up the buttons. Each saved photo is pushed to PhotosViewModel.lastFile, whose
 * observer redraws the gallery button thumbnail.
 */
package com.norvalix.photopose.camera

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.core.view.setPadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.autoCleared
import com.bumptech.glide.logDebug
import com.bumptech.glide.logError
import com.bumptech.glide.logValue
import com.bumptech.glide.observeUpdates
import com.bumptech.glide.observeValue
import com.bumptech.glide.request.RequestOptions
import com.norvalix.photopose.R
import com.norvalix.photopose.ad.AdViewModel
import com.norvalix.photopose.databinding.FragmentCameraBinding
import com.norvalix.photopose.photogallery.PhotosViewModel
import com.norvalix.photopose.premium.PremiumViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class CameraFragment : Fragment() {
    /**
     * Replaced on every imageRatio change, so a capture always uses the currently bound instance.
     * Reading it before startCamera has run throws, because it is lateinit.
     */
    internal lateinit var imageCapture: ImageCapture
    /**
     * Set in onViewCreated, and the flash helpers draw on its foreground.
     */
    private lateinit var container: View
    internal var binding: FragmentCameraBinding by autoCleared()
    private lateinit var preview: Preview
    private lateinit var cameraPermissionChecker: CameraPermissionRequester
    /**
     * Scoped to the activity, so the pose state outlives this fragment and is shared with other
     * fragments of the same activity.
     */
    val cameraViewModel: CameraViewModel by viewModels(::requireActivity)

    private val photosViewModel: PhotosViewModel by viewModels({ requireActivity() })
    private val adViewModel: AdViewModel by viewModels({ requireActivity() })
    private val premiumViewModel: PremiumViewModel by viewModels({ requireActivity() })

    companion object {
        private const val PHOTO_EXTENSION = ".jpg"
        private const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"

        const val POSE_PATH_KEY = "pose_image_path"
        const val OUTLINE_PATH_KEY = "outline_image_path"

        // These static entry points take the fragment explicitly, so code holding only a fragment
        // reference can reach its private members and fields.
        @JvmStatic
        fun onCaptureClick(fragment: CameraFragment, view: View) = fragment.takePhotoOnClick(view)

        @JvmStatic
        fun onGalleryClick(fragment: CameraFragment, view: View) = fragment.navigateOnClick(view)

        @JvmStatic
        fun onToggleOutlineClick(fragment: CameraFragment, view: View) = fragment.toggleWhiteOutline(view)

        @JvmStatic
        fun runShowFlash(fragment: CameraFragment) {
            fragment.container.foreground = ColorDrawable(Color.WHITE)
            // The white foreground stays up for 50 ms, and then CameraTask index 1 is posted.
            fragment.container.postDelayed(CameraTask(fragment, 1), 50)
        }

        @JvmStatic
        fun runClearFlash(fragment: CameraFragment) {
            fragment.container.foreground = null
        }

        @JvmStatic
        fun runInitCamera(fragment: CameraFragment) = fragment.initCameraProvider()
    }

    // Briefly covers the view with white as capture feedback
    @RequiresApi(Build.VERSION_CODES.M)
    private fun flashContainer() {
        // Waits 100 ms, then posts CameraTask index 0. The caller checks the API level, because
        // setting a View foreground needs API 23.
        container.postDelayed(CameraTask(this, 0), 100)
    }

    private fun initCameraProvider() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // The listener runs on the main executor once the provider future completes, so the
        // binding below happens on the main thread as CameraX requires.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            startCamera(cameraProvider)
        }, mainExecutor)
    }

    private fun startCamera(cameraProvider: ProcessCameraProvider) {
        logDebug("starting camera")

        // These are the initial 4:3 use cases, bound below. The imageRatio observer rebuilds them
        // whenever a ratio value arrives.
        preview = Preview.Builder()
            .setTargetAspectRatio(androidx.camera.core.AspectRatio.RATIO_4_3)
            .build()

        imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .setTargetAspectRatio(androidx.camera.core.AspectRatio.RATIO_4_3)
            .build()

        cameraViewModel.imageRatio.observeValue(this) { aspectRatio: AspectRatio ->
            preview = Preview.Builder()
                .setTargetAspectRatio(aspectRatio.ratio)
                .build()

            imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                .setTargetAspectRatio(aspectRatio.ratio)
                .build()

            // The new use cases reach the camera only once bound; a capture on an unbound one fails.
            cameraProvider.unbindAll()
            // The fragment itself is the lifecycle owner, so the camera stays bound for the
            // fragment's lifecycle rather than the view's.
            cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
            preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)
        }
        cameraViewModel.imageRatio.observeValue(this, AspectRatioListener(this))

        // Unbind all use cases before rebinding
        cameraProvider.unbindAll()
        // Bind the camera and any use cases to the lifecycle

        cameraProvider.bindToLifecycle(
            this, // lifecycle owner
            CameraSelector.DEFAULT_BACK_CAMERA,
            preview,
            imageCapture
        )

        // Show the preview in the view finder
        preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)

        binding.buttonCaptureImage.setOnClickListener(CameraControlClickListener(this, 0))

        binding.buttonOpenPhotoGallery.setOnClickListener(CameraControlClickListener(this, 1))

        photosViewModel.lastFile.observe(this) { file ->

            logValue("lastFile", file)
            if (file != null) {
                Glide.with(this)
                    .load(file)
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.buttonOpenPhotoGallery)

                // The dimension is truncated before it is doubled, so 1.5 px becomes 1 and then 2
                // px of padding.
                val paddingSize = resources.getDimension(R.dimen.size_thin).toInt() * 2
                binding.buttonOpenPhotoGallery.setPadding(paddingSize)
                // DST keeps the destination pixels, so the button tint no longer recolours the
                // loaded thumbnail.
                binding.buttonOpenPhotoGallery.imageTintMode = PorterDuff.Mode.DST
            }
        }

        binding.buttonToggleBW.setOnClickListener(CameraControlClickListener(this, 2))
    }

    /**
     * The view argument is unused. This needs startCamera to have initialised imageCapture first.
     */
    internal fun takePhotoOnClick(view: View) {
        // Name the output file after the current time
        @SuppressLint("SimpleDateFormat") val photoFile = File(
            photosViewModel.outputDirectory,
            SimpleDateFormat(FILENAME, Locale.US)
                .format(System.currentTimeMillis()) + PHOTO_EXTENSION
        )

        // Create output options object which contains the file
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // Setup image capture listener which is triggered after photo has been taken
        imageCapture.takePicture(
            outputOptions,
            mainExecutor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exception: ImageCaptureException) {
                    logError("Photo capture failed:", exception)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // Falls back to the requested file when the result carries no URI.
                    val savedFile = output.savedUri?.toFile() ?: photoFile
                    logValue("Photo capture succeeded:", savedFile)
                    photosViewModel.addLastFile(savedFile)
                    // The file is recorded before the ad view model is notified, so the gallery
                    // thumbnail updates even if that call does something else.
                    adViewModel.onImageCapture(requireActivity())
                }
            })

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flashContainer()
        }
    }

    /**
     * Lazy, because requireContext only works once the fragment is attached. Its first use comes
     * after that point.
     */
    private val mainExecutor by lazy { ContextCompat.getMainExecutor(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraPermissionChecker = CameraPermissionRequester(this)
        val imagePath = arguments?.getString(POSE_PATH_KEY)
        val outlinePath = arguments?.getString(OUTLINE_PATH_KEY)
        // This replaces the view model's path LiveData objects and must run before onViewCreated
        // observes imagePath, which is lateinit.
        cameraViewModel.initPosePath(imagePath, outlinePath)
        cameraViewModel.outlinePath.observeValue(this, CameraImageLambda(this, 0))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressWarnings("deprecation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)




        container = view

        cameraViewModel.imagePath.observeUpdates(this, CameraImageLambda(this, 1))

        cameraViewModel.outline.observeUpdates(this, CameraImageLambda(this, 2))


        // Opacity is stored as a fraction and the slider shows percent, so 0.5 is shown as 50 and
        // a slider value of 30 is stored as 0.3.
        binding.sliderOpacity.value = cameraViewModel.poseOpacity.value!! * 100
        binding.sliderOpacity.addOnChangeListener { _, value, _ ->
            cameraViewModel.poseOpacity.value = value / 100
        }
        cameraViewModel.poseOpacity.observeUpdates(this, CameraImageLambda(this, 3))
        // Permission is requested last, after all observers are registered.
        cameraPermissionChecker.request(::onCameraPermissionGranted, ::onCameraPermissionDenied)
    }

    private fun toggleWhiteOutline(it: View) {
        // The value is never null because it starts as false. Flipping it makes the outline
        // mediator switch between the black and white bitmaps.
        cameraViewModel.useWhiteOutline.value = !cameraViewModel.useWhiteOutline.value!!

    }

    internal fun onCameraPermissionGranted() {
        // Posting defers the work to the view finder's UI-thread queue instead of running it
        // inside the permission callback.
        binding.viewFinder.post(CameraTask(this, 2))
    }

    internal fun onCameraPermissionDenied() {
        // Without camera access the fragment leaves by popping itself off the back stack.
        findNavController().popBackStack()
    }

    private fun navigateOnClick(view: View) {
        findNavController().navigate(R.id.action_CameraFragment_to_photoGalleryFragment)
    }
}
