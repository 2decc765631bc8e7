/*
 * Lists one set of categories, Islamic or poetry depending on the "islamic" argument, and on a tap
 * swaps the same RecyclerView over to that category's poems. Its data, title and back-press
 * handling go through an activity-scoped ViewModel that it shares with the host activity, using
 * LiveData in both directions. Tapping a poem does one of two things. If the fragment was not
 * opened from the home page, it returns the poem text to the calling activity and finishes it.
 * From the home page, it opens a share dialog that offers the editor (after permission checks), a
 * plain-text share or a clipboard copy. onCreateView must run before onViewCreated, because it
 * sets the binding, the argument flags and the non-null lists that later code reads.
 */
package com.zi.post.urdushayari.fragments

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.hashim.hadmanager.adsmodule.AdManager
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.zi.post.databinding.FragmentTrendingBinding
import com.zi.post.urdushayari.R
import com.zi.post.urdushayari.activities.PoetryEditor
import com.zi.post.urdushayari.adapters.AdapterCategoryWithAds
import com.zi.post.urdushayari.adapters.AdapterPoetryWithAds
import com.zi.post.urdushayari.custom_view.UrduPoetryShareDialog
import com.zi.post.urdushayari.models.Category
import com.zi.post.urdushayari.models.PoetryModel
import com.zi.post.urdushayari.utils.MyViewModelFactory
import com.zi.post.urdushayari.view_model.ViewModel

import es.dmoral.prefs.Prefs

import timber.log.Timber

class TrendingFragment : Fragment(), AdapterCategoryWithAds.CallBackCategory,
    AdapterPoetryWithAds.CallBackCategory {
    /**
     * Set again in every onCreateView, so it always points at the current view hierarchy.
     */
    private lateinit var binding: FragmentTrendingBinding

    /**
     * True while the poem list is showing. The back-press observer reads it to decide whether to
     * go back to the categories.
     */
    var isCategorySelected = false

    var adapterCategory: AdapterCategoryWithAds? = null
    var fromHomePage: Boolean = false
    var viewModel: ViewModel? = null
    var categoriesIslamic: ArrayList<Any>? = null
    var categoriesPoetry: ArrayList<Any>? = null
    var isIslamic: Boolean = false
    var showinter: Boolean = false
    /**
     * Index into whichever category list isIslamic selects. goTOEditor1 uses it later to find the
     * tapped poem's category.
     */
    var selected_Category: Int = 0
    var adapterPoetry: AdapterPoetryWithAds? = null
    /**
     * Trimmed text of the last successful copy, so copying the same poem again only shows a toast.
     */
    private var txtTobeCopied: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTrendingBinding.inflate(inflater, container, false)
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        fromHomePage = requireArguments().getBoolean("fromHomePage", false)
        isIslamic = requireArguments().getBoolean("islamic", false)
        // Empty placeholders so the lists are non-null before onViewCreated replaces them with the
        // ViewModel's data.
        categoriesIslamic = ArrayList()
        categoriesPoetry = ArrayList()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity rather than the fragment, so the LiveData here is the same
        // instance the activity observes and posts to.
        viewModel =
            ViewModelProvider(
                requireActivity(), MyViewModelFactory(
                    requireActivity().application
                )
            ).get(ViewModel::class.java)
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and re-added on recreation.
        activityBackPressed()
        categoriesIslamic = viewModel!!.getIslamicData(requireActivity().application)
        categoriesPoetry = viewModel!!.getPoetriesData(requireActivity().application)
        updateStyleLayoutAndroid()
        setUpRecyclerViewCategories()
    }


    private fun activityBackPressed() {
        // Each emission is a back press forwarded by the activity. The fragment answers on
        // backpressedINfo: false means it handled the press by returning to the categories, and
        // true means there was nothing to go back to.
        viewModel!!.backpressed.observe(viewLifecycleOwner) {
            if (isCategorySelected) {
                setUpRecyclerViewCategories()
                viewModel!!.backpressedINfo.postValue(false)
            } else {
                viewModel!!.backpressedINfo.postValue(true)

            }
        }
    }

    /**
     * Builds a fresh adapter on every call instead of reusing one, so coming back from a poem list
     * restores the full category list and resets the title.
     */
    fun setUpRecyclerViewCategories() {
        isCategorySelected = false
        adapterCategory = if (!isIslamic) {
            AdapterCategoryWithAds(
                requireActivity(),
                categoriesPoetry,
                this
            )
        } else {
            AdapterCategoryWithAds(
                requireActivity(),
                categoriesIslamic,
                this
            )
        }
        binding.recyclerView.adapter = adapterCategory
        viewModel!!.txttitle.postValue("Shayari")

        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        adapterCategory?.notifyDataSetChanged()

    }

    /**
     * Called by the category adapter with the tapped position. The item at that position is cast
     * to Category, which throws ClassCastException if it is any other type.
     */
    override fun selectCategoryPoetry(position: Int) {
        isCategorySelected = true
        selected_Category = position
        val mCategory: Category = if (!isIslamic) {
            categoriesPoetry!![position] as Category
        } else {
            categoriesIslamic!![position] as Category
        }
        viewModel!!.txttitle.postValue(mCategory.categoryName)
        adapterPoetry = AdapterPoetryWithAds(
            requireActivity(),
            mCategory.poetries,
            Prefs.with(requireActivity()).readBoolean("isDarkTheme", true),
            this
        )

        binding.recyclerView.adapter = adapterPoetry
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        adapterPoetry!!.notifyDataSetChanged()

    }

    private fun updateStyleLayoutAndroid() {
        // "isDarkTheme" defaults to true when it was never written, so the background is black
        // until the preference is set to false.
        if (Prefs.with(requireActivity()).readBoolean("isDarkTheme", true)) {
            binding.mainBackgroundLayout.setBackgroundColor(resources.getColor(R.color.black))

        } else {
            binding.mainBackgroundLayout.setBackgroundColor(resources.getColor(R.color.white))

        }
    }

    /**
     * Holds the text of the last tapped poem. The dialog lambdas read it when a button is clicked,
     * not when the dialog is built.
     */
    var currentPoetry: String = "";

    /**
     * Called by the poem adapter with the tapped position. It first resolves the text into
     * currentPoetry, then picks between the share dialog and returning a result.
     */
    override fun goTOEditor1(position: Int, title: String?) {
        Timber.d("Clicked")

        if (!isIslamic) {
            if (selected_Category <= categoriesPoetry!!.size) {
                if (position <= (categoriesPoetry!![selected_Category] as Category).poetries.size) {

                    val mPoetry =
                        (categoriesPoetry!![selected_Category] as Category).poetries[position] as PoetryModel
                    // Sample poems store line breaks as "-", so "line one-line two" becomes two
                    // lines. Other poems are used unchanged.
                    currentPoetry =
                        if (mPoetry.fromSample) mPoetry.poem.replace("-", "\n") else mPoetry.poem
                }
            }
        } else {
            if (selected_Category <= categoriesIslamic!!.size) {
                if (position <= (categoriesIslamic!![selected_Category] as Category).poetries.size) {
                    val mPoetry =
                        (categoriesIslamic!![selected_Category] as Category).poetries[position] as PoetryModel
                    currentPoetry =
                        if (mPoetry.fromSample) mPoetry.poem.replace("-", "\n") else mPoetry.poem
                }
            }
        }

        if (fromHomePage) {
            val dialog = UrduPoetryShareDialog(requireActivity())
            dialog.showDialog(currentPoetry,
                {
                    if (fromHomePage) {
                        // The editor opens only when all three permissions are granted. A
                        // permanent denial only shows a toast.
                        Dexter.withContext(requireActivity())
                            .withPermissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                            ).withListener(object : MultiplePermissionsListener {
                                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                    if (report.areAllPermissionsGranted()) {
                                        dialog.cancel()
                                        // Started through the activity with request code 101, so
                                        // the result arrives in the activity's onActivityResult
                                        // and not in this fragment's.
                                        requireActivity().startActivityForResult(Intent(
                                            requireActivity(),
                                            PoetryEditor::class.java
                                        ).apply {
                                            putExtra("fromHomePage", true)
                                            putExtra("poetry", currentPoetry)
                                        }, 101)
                                        AdManager.hShowInterstitial(requireActivity())
                                    }
                                    // check for permanent denial of any permission
                                    if (report.isAnyPermissionPermanentlyDenied) {
                                        Toast.makeText(
                                            requireActivity(),
                                            "Please allow permissions to use this feature!",
                                            Toast.LENGTH_SHORT
                                        )
                                            .show()
                                    }
                                }

                                override fun onPermissionRationaleShouldBeShown(
                                    permissions: List<PermissionRequest>,
                                    token: PermissionToken
                                ) {
                                    // Lets Dexter go on to the system permission prompt without
                                    // showing any rationale UI first.
                                    token.continuePermissionRequest()
                                }
                            }).onSameThread()
                            .check()

                    } else {
                        val launch_intent = Intent()
                        launch_intent.putExtra("poetry", currentPoetry)
                        requireActivity().setResult(Activity.RESULT_OK, launch_intent)
                        requireActivity().finish()
                    }
                },
                {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"

                    // trimIndent removes the blank first and last lines. The line that starts at
                    // column zero makes the common indent zero, so the five-space prefixes on the
                    // other lines stay.
                    val shareBody = ("\n     \n     ${currentPoetry}" +
                            "\n     \n     مزید شیعاری کے لیے انسٹال کریں" +
                            "\nhttps://play.google.com/store/apps/details?id=com.zi.post.urdushayari\n\n     ").trimIndent()
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)

                    try {
                        // Sent without a chooser, so ActivityNotFoundException is thrown when no
                        // app handles text/plain, and the catch turns that into a toast.
                        startActivity(shareIntent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            requireActivity(),
                            "Whatsapp have not been installed.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                },
                {
                    // Dismisses the dialog before copying, so the toast from copyTextToClipboard
                    // shows over the list.
                    dialog.dismiss()
                    copyTextToClipboard(currentPoetry)
                }, Prefs.with(requireActivity()).readBoolean("isDarkTheme", true)
            )
            // Called after showDialog so the dialog's window exists, and the dialog is stretched
            // to fill the screen.
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            );
        } else {
            // Outside the home page the fragment acts as a picker: the caller receives the poem
            // under "poetry" with RESULT_OK.
            val launch_intent = Intent()
            launch_intent.putExtra("poetry", currentPoetry)
            requireActivity().setResult(Activity.RESULT_OK, launch_intent)
            requireActivity().finish()
        }
    }

    private fun copyTextToClipboard(text: String) {
        // Trimming with it <= ' ' strips spaces and control characters, so "  abc\n" compares as
        // "abc". Since txtTobeCopied starts empty, blank text also matches here until something
        // has been copied.
        if (txtTobeCopied == text.trim { it <= ' ' }) {
            Toast.makeText(requireActivity(), "Text already copied", Toast.LENGTH_SHORT).show()
            return
        }
        if (text.trim { it <= ' ' }.isEmpty()) {
            Toast.makeText(requireActivity(), "Text not found", Toast.LENGTH_SHORT).show()
            return
        } else {
            // An interstitial is requested on every successful copy, before the clip is written.
            AdManager.hShowInterstitial(requireActivity())
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text copied", text.trim { it <= ' ' })
            clipboard.setPrimaryClip(clip);
            // Updated only after the clip is set, so a text that reaches the empty-text toast is
            // never remembered.
            txtTobeCopied = text.trim { it <= ' ' }
            Toast.makeText(requireActivity(), "Text copied to clipboard", Toast.LENGTH_SHORT).show()
        }
    }
}
