package be.velmevo.one.ui.features.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import be.velmevo.core.data.models.grid.Image
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The gallery's images, the one on screen and whether its caption and controls show. A tap on an
 * image hides or shows them.
 */
@HiltViewModel
class ImageViewerViewModel @Inject constructor() : ViewModel() {

    private val _imagesLiveData = MutableLiveData<List<Image>>()
    val imagesLiveData: LiveData<List<Image>> = _imagesLiveData

    private val _selectedImageLiveData = MutableLiveData<Image?>()
    val selectedImageLiveData: LiveData<Image?> = _selectedImageLiveData

    private val _infoVisibleLiveData = MutableLiveData(true)
    val infoVisibleLiveData: LiveData<Boolean> = _infoVisibleLiveData

    /**
     * Only the first call counts, so a recreated view keeps the page the user swiped to.
     */
    fun setNavArgs(args: ImageViewerFragmentArgs) {
        if (_imagesLiveData.value != null) return
        _imagesLiveData.value = args.images.images
        _selectedImageLiveData.value = args.images.images.getOrNull(args.initialIndex)
    }

    fun onPageChanged(position: Int) {
        _selectedImageLiveData.value = _imagesLiveData.value?.getOrNull(position)
    }

    fun onImageClicked() {
        _infoVisibleLiveData.value = _infoVisibleLiveData.value != true
    }
}
