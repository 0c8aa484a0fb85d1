/*
 * Builds navigation directions that pair an action id from R.id with a Bundle of arguments for the
 * destination screen. Callers only use the companion factory functions, which return the
 * NavDirections interface, so the private data classes behind it stay hidden. The navigation
 * component reads actionId and arguments from the returned object. Each read of arguments builds a
 * new Bundle from the stored fields, and object-typed values are put as Parcelable or
 * Serializable, depending on what their class implements at run time.
 */
package be.velmevo.one

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import be.velmevo.core.data.models.eventContext.AndroidEventContextWrapper
import be.velmevo.core.data.models.grid.ImageList
import be.velmevo.core.data.models.headers.HeadersWrapper
import java.io.Serializable

/**
 * The private constructor means no instance of the outer class can be made, so the companion
 * object is the only entry point.
 */
public class NavigationMainDirections private constructor() {
  /**
   * Being a data class gives value equality: two directions built with equal arguments compare
   * equal.
   */
  private data class ActionToCommentingFragment(
    public val commentingEmbedUrl: String,
    public val extraHeaders: HeadersWrapper,
    public val commentingHouseRulesUrl: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_toCommentingFragment

    /**
     * The compiler cannot tell that the cast is checked first, so the cast warning is suppressed;
     * the isAssignableFrom branch decides which cast runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every access, so changing a Bundle that was read earlier does
        // not change this object or later reads.
        val result = Bundle()
        result.putString("commentingEmbedUrl", this.commentingEmbedUrl)
        // Parcelable is tested first, so a class that implements both interfaces is always stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(HeadersWrapper::class.java)) {
          result.putParcelable("extraHeaders", this.extraHeaders as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HeadersWrapper::class.java)) {
          result.putSerializable("extraHeaders", this.extraHeaders as Serializable)
        } else {
          // The exception is raised when arguments is read, not when the direction is created, so
          // a HeadersWrapper that implements neither interface fails only at navigation time.
          throw UnsupportedOperationException(HeadersWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null house-rules URL is still written under its key, with a null value.
        result.putString("commentingHouseRulesUrl", this.commentingHouseRulesUrl)
        return result
      }
  }

  /**
   * For example, actionToArticleDetailFragment("abc") yields articleReference "abc", null title
   * and query, page 0 and isDigipaperContext false.
   */
  private data class ActionToArticleDetailFragment(
    public val articleReference: String,
    public val articleTitle: String? = null,
    public val queryString: String? = null,
    public val page: Int = 0,
    public val eventContext: AndroidEventContextWrapper? = null,
    public val isDigipaperContext: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_toArticleDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("articleReference", this.articleReference)
        result.putString("articleTitle", this.articleTitle)
        result.putString("queryString", this.queryString)
        result.putInt("page", this.page)
        // Casting to a nullable type lets a null eventContext be stored under the key. With no
        // else branch, if the wrapper class implemented neither interface, the key would be left
        // out and no exception thrown.
        if (Parcelable::class.java.isAssignableFrom(AndroidEventContextWrapper::class.java)) {
          result.putParcelable("eventContext", this.eventContext as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AndroidEventContextWrapper::class.java)) {
          result.putSerializable("eventContext", this.eventContext as Serializable?)
        }
        result.putBoolean("isDigipaperContext", this.isDigipaperContext)
        return result
      }
  }

  /**
   * articleReferenceList is a single String, and it is passed through unchanged.
   */
  private data class ActionToArticleDetailPagerFragment(
    public val initialArticleReference: String,
    public val articleReferenceList: String,
    public val eventContext: AndroidEventContextWrapper? = null,
    public val isDigipaperContext: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_toArticleDetailPagerFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("initialArticleReference", this.initialArticleReference)
        result.putString("articleReferenceList", this.articleReferenceList)
        if (Parcelable::class.java.isAssignableFrom(AndroidEventContextWrapper::class.java)) {
          result.putParcelable("eventContext", this.eventContext as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AndroidEventContextWrapper::class.java)) {
          result.putSerializable("eventContext", this.eventContext as Serializable?)
        }
        result.putBoolean("isDigipaperContext", this.isDigipaperContext)
        return result
      }
  }

  /**
   * initialIndex defaults to 0 and is not checked against the size of images here.
   */
  private data class ActionToImageViewerFragment(
    public val images: ImageList,
    public val initialIndex: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_toImageViewerFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // ImageList goes through the same Parcelable-then-Serializable choice as extraHeaders and
        // throws on reading if it implements neither.
        if (Parcelable::class.java.isAssignableFrom(ImageList::class.java)) {
          result.putParcelable("images", this.images as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ImageList::class.java)) {
          result.putSerializable("images", this.images as Serializable)
        } else {
          throw UnsupportedOperationException(ImageList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("initialIndex", this.initialIndex)
        return result
      }
  }

  /**
   * Both path and queryString may be null, and each is written as a null string under its key.
   */
  private data class ActionToGridFragment(
    public val path: String?,
    public val queryString: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_toGridFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("path", this.path)
        result.putString("queryString", this.queryString)
        return result
      }
  }

  /**
   * injectConsent defaults to true, while addSessionTransferToken defaults to false.
   */
  private data class ActionToWebDetailFragment(
    public val url: String,
    public val injectConsent: Boolean = true,
    public val addSessionTransferToken: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_toWebDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("injectConsent", this.injectConsent)
        result.putBoolean("addSessionTransferToken", this.addSessionTransferToken)
        return result
      }
  }

  /**
   * Each factory's defaults match the defaults of its data class, so leaving out an argument gives
   * the same value either way.
   */
  public companion object {
    public fun actionToCommentingFragment(
      commentingEmbedUrl: String,
      extraHeaders: HeadersWrapper,
      commentingHouseRulesUrl: String?
    ): NavDirections = ActionToCommentingFragment(commentingEmbedUrl, extraHeaders,
        commentingHouseRulesUrl)

    public fun actionToArticleDetailFragment(
      articleReference: String,
      articleTitle: String? = null,
      queryString: String? = null,
      page: Int = 0,
      eventContext: AndroidEventContextWrapper? = null,
      isDigipaperContext: Boolean = false
    ): NavDirections = ActionToArticleDetailFragment(articleReference, articleTitle, queryString,
        page, eventContext, isDigipaperContext)

    public fun actionToArticleDetailPagerFragment(
      initialArticleReference: String,
      articleReferenceList: String,
      eventContext: AndroidEventContextWrapper? = null,
      isDigipaperContext: Boolean = false
    ): NavDirections = ActionToArticleDetailPagerFragment(initialArticleReference,
        articleReferenceList, eventContext, isDigipaperContext)

    /**
     * With only images given, initialIndex is 0, so the first entry is selected.
     */
    public fun actionToImageViewerFragment(images: ImageList, initialIndex: Int = 0): NavDirections =
        ActionToImageViewerFragment(images, initialIndex)

    public fun actionToGridFragment(path: String?, queryString: String? = null): NavDirections
        = ActionToGridFragment(path, queryString)

    /**
     * Only url is required, so actionToWebDetailFragment(url) yields injectConsent true and
     * addSessionTransferToken false.
     */
    public fun actionToWebDetailFragment(
      url: String,
      injectConsent: Boolean = true,
      addSessionTransferToken: Boolean = false
    ): NavDirections = ActionToWebDetailFragment(url, injectConsent, addSessionTransferToken)
  }
}
