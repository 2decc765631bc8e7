/*
 * The fragment first shows a three-column grid of poetry categories. Picking one switches the same
 * RecyclerView to a vertical list of entries loaded through LoadData for that category's key. The
 * `list` field backs whichever adapter is current, so it is cleared and refilled on every switch,
 * and positions from both click callbacks index into it. Back presses arrive through the
 * activity-scoped ViewModel: with a category open, the grid is restored; otherwise the press is
 * reported as not handled. Tapping an entry opens a share dialog whose actions open the editor or
 * return the text, send it as plain text, or copy it.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.zi.post.databinding.FragmentCategoryBinding
import com.zi.post.urdushayari.MyApplication
import com.zi.post.urdushayari.R
import com.zi.post.urdushayari.activities.PoetryEditor
import com.zi.post.urdushayari.custom_view.UrduPoetryShareDialog
import com.zi.post.urdushayari.poetrycategory.adapterclasses.MainAdapterClass
import com.zi.post.urdushayari.poetrycategory.adapterclasses.ShayariAdapterClass
import com.zi.post.urdushayari.poetrycategory.methods.LoadData
import com.zi.post.urdushayari.poetrycategory.modelclasses.ModelClass
import com.zi.post.urdushayari.utils.MyViewModelFactory
import com.zi.post.urdushayari.view_model.ViewModel
import es.dmoral.prefs.Prefs

/**
 * Implements both adapter callbacks: onItemClick comes from the category grid and goTOEditor1 from
 * the entry list.
 */
class CategoryFragment : Fragment() , MainAdapterClass.OnclickListner, ShayariAdapterClass.CallBackCategory {
    /**
     * Set in onCreateView and always force-unwrapped, so any method touching views must run after
     * inflation.
     */
    private var binding: FragmentCategoryBinding? = null
    /**
     * True while the entry list is showing; the back-press observer uses it to choose between
     * restoring the grid and letting the press through.
     */
    var isCategorySelected = false
    var showinter = false
    var viewModel: ViewModel? = null
    /**
     * Holds categories in grid mode and poetry entries in list mode, and is shared with the
     * current adapter.
     */
    var list: ArrayList<ModelClass> = ArrayList()
    /**
     * The initial true is replaced in onCreateView by the argument, whose default there is false.
     */
    private var fromHomePage = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCategoryBinding.inflate(inflater, container, false)
        addRecyclerItems()
        // requireArguments throws if the fragment was created without an arguments bundle.
        fromHomePage = requireArguments().getBoolean("fromHomePage", false)
        return binding!!.root
    }

    /**
     * Rebuilds the 45 fixed categories; several reuse the same drawable.
     */
    fun addRecyclerItems() {
        list.clear()
        list.add(ModelClass("Sad", "اداس", R.drawable.udasi))
        list.add(ModelClass("Islami", "اسلامی", R.drawable.islami))
        list.add(ModelClass("Anso", "آنسو", R.drawable.ansu))
        list.add(ModelClass("Intezar", "انتظار", R.drawable.intezar))
        list.add(ModelClass("Badnam", "بدنام", R.drawable.khamoshi))
        list.add(ModelClass("BehanBhai", "بحن بھائ", R.drawable.behnbhai))
        list.add(ModelClass("Bewafa", "بے وافا", R.drawable.bywafa))
        list.add(ModelClass("Chai", "چاۓ", R.drawable.tea))
        list.add(ModelClass("Punjabi", "پنجابی", R.drawable.punjabi))
        list.add(ModelClass("Paisa", "پیسہ", R.drawable.paisa))
        list.add(ModelClass("Perdais", "پردیس", R.drawable.pardees))
        list.add(ModelClass("Tanhai", "تنحائ", R.drawable.tanhaye))
        list.add(ModelClass("Judai", "جدائ", R.drawable.judaye))
        list.add(ModelClass("Khamoshi", "خاموشی", R.drawable.khamoshi))
        list.add(ModelClass("Khubsurti", "خوبصورتی", R.drawable.khobsurati))
        list.add(ModelClass("Khudi", "خودی", R.drawable.khudi))
        list.add(ModelClass("Dard", "درد", R.drawable.dard))
        list.add(ModelClass("Dua", "دعا", R.drawable.dua))
        list.add(ModelClass("Dukhi", "دکھی", R.drawable.udasi))
        list.add(ModelClass("Dil", "دل", R.drawable.dill))
        list.add(ModelClass("Dhoka", "دھوکہ", R.drawable.dhoka))
        list.add(ModelClass("Dosti", "دوستی", R.drawable.dosti))
        list.add(ModelClass("Raat", "رات", R.drawable.raat))
        list.add(ModelClass("Rothna", "روٹھنا", R.drawable.rothana))
        list.add(ModelClass("Zakham", "زخم", R.drawable.zakham))
        list.add(ModelClass("Zamana", "زمانہ", R.drawable.zamana))
        list.add(ModelClass("Zindgi", "زندگی", R.drawable.zindagi))
        list.add(ModelClass("Salgirah", "سالگرہ", R.drawable.birthday))
        list.add(ModelClass("Sanjidah", "سنجیدہ", R.drawable.sunjeda))
        list.add(ModelClass("Subah", "صبح", R.drawable.subah))
        list.add(ModelClass("Ishq", "عشق", R.drawable.dill))
        list.add(ModelClass("EID", "عید", R.drawable.eid))
        list.add(ModelClass("Ghum", "غم", R.drawable.gham))
        list.add(ModelClass("Khawatain", "کہاوتین", R.drawable.zindagi))
        list.add(ModelClass("Muhabat", "محبت", R.drawable.dill))
        list.add(ModelClass("Mazakhiya", "مزاحیہ", R.drawable.eid))
        list.add(ModelClass("Maut", "موت", R.drawable.mout))
        list.add(ModelClass("Mosam", "موسم", R.drawable.mousam))
        list.add(ModelClass("Nafrat", "نفرت", R.drawable.nafrat))
        list.add(ModelClass("Humsafar", "ہمسفر", R.drawable.hamsafar))
        list.add(ModelClass("Waldain", "والدین", R.drawable.waldien))
        list.add(ModelClass("Watan", "وطن", R.drawable.watan))
        list.add(ModelClass("Wada", "وعدہ", R.drawable.wada))
        list.add(ModelClass("Waqt", "وقت", R.drawable.waqt))
        list.add(ModelClass("Yad", "یاد", R.drawable.yaad))
        // The layout manager is replaced as well as the adapter, because list mode installs a
        // LinearLayoutManager.
        binding!!.recyclerview.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding!!.recyclerview.adapter = MainAdapterClass(list, requireActivity(), this)
    }

    /**
     * The key is read before addRecyclerItems(path) clears the list, so the category is resolved
     * while `list` still holds categories.
     */
    override fun onItemClick(position: Int) {
        isCategorySelected = true
        // postValue applies the title on the main thread later, not immediately.
        viewModel!!.txttitle.postValue(list[position].key)
        addRecyclerItems(list[position].key)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so backpressed, backpressedINfo and txttitle are shared with the
        // host activity. This assignment comes after onCreateView, so viewModel is still null
        // while the grid is first built.
        viewModel = ViewModelProvider(
            requireActivity(),
            MyViewModelFactory(requireActivity().application)
        ).get(
            ViewModel::class.java
        )
        activityBackPressed()
        updateStyleLayoutAndroid()
    }

    /**
     * The observer is bound to viewLifecycleOwner and is removed when the view is destroyed.
     */
    private fun activityBackPressed() {
        viewModel!!.backpressed.observe(viewLifecycleOwner) {
            if (isCategorySelected) {
                setUpRecyclerViewCategories()
                // False means this fragment handled the press by returning to the grid; true means
                // it was already on the grid.
                viewModel!!.backpressedINfo.postValue(false)
            } else {
                viewModel!!.backpressedINfo.postValue(true)
            }
        }
    }

    /**
     * Clears the flag, resets the title to "Shayari" and rebuilds the category grid.
     */
    private fun setUpRecyclerViewCategories() {
        isCategorySelected = false
        viewModel!!.txttitle.postValue("Shayari")
        addRecyclerItems()
    }

    /**
     * Fills the list with one entry per block of the loaded text and switches the view to a
     * vertical list.
     */
    fun addRecyclerItems(path: String) {
        val loadData = LoadData()
        list.clear()
        val fileText = loadData.loadData(path, requireActivity())
        // Only CRLF separators are recognised. For example, "A\r\n--\r\nB\r\n--\r\n" splits into
        // "A", "B" and "".
        val entries = fileText.split("\r\n--\r\n").toTypedArray()
        for (entry in entries) {
            val model = ModelClass()
            // Empty pieces, such as the trailing one after a final separator, are skipped. Other
            // entries keep their surrounding whitespace.
            if (entry != "") {
                model.text = entry
                list.add(model)
            }
        }
        binding!!.recyclerview.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding!!.recyclerview.adapter = ShayariAdapterClass(list, requireActivity(), this)
    }

    /**
     * When the preference has never been written, the default of true gives the black background.
     */
    private fun updateStyleLayoutAndroid() {
        if (Prefs.with(requireActivity()).readBoolean("isDarkTheme", true)) {
            binding!!.mainBackgroundLayout.setBackgroundColor(resources.getColor(R.color.black))
        } else {
            binding!!.mainBackgroundLayout.setBackgroundColor(resources.getColor(R.color.gnt_white))
        }
    }


    /**
     * The last text put on the clipboard, kept for the life of this fragment instance so that a
     * repeated copy can be detected.
     */
    private var txtTobeCopied = ""
    /**
     * The dialog receives three actions in order: open the editor or return the text, share it,
     * and copy it. It also receives the dark-theme flag.
     */
    override fun goTOEditor1(position: Int, title: String?) {

        val dialog = UrduPoetryShareDialog(requireActivity())
        dialog.showDialog(list[position].text,
            {
                if (fromHomePage) {
                    // Storage and camera permissions are requested together. The editor opens only
                    // if all are granted, and a toast is shown if any is permanently denied.
                    Dexter.withContext(requireActivity())
                        .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.CAMERA
                        )
                        .withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                if (report.areAllPermissionsGranted()) {
                                    dialog.cancel()
                                    val intent = Intent(requireActivity(), PoetryEditor::class.java)
                                    intent.putExtra("fromHomePage", true)
                                    intent.putExtra("poetry", list[position].text)
                                    // The result is started from the activity with request code
                                    // 101, so it is delivered to the activity rather than to this
                                    // fragment.
                                    requireActivity().startActivityForResult(intent, 101)
                                    // The interstitial is shown only after the editor has been
                                    // launched.
                                    MyApplication.hShowInterstitial(requireActivity())
                                }
                                if (report.isAnyPermissionPermanentlyDenied) {
                                    Toast.makeText(requireActivity(),"Please allow permissions to use this feature!", Toast.LENGTH_SHORT).show()
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permissions: MutableList<PermissionRequest>,
                                token: PermissionToken
                            ) {
                                // Continues straight to the system prompt without showing a custom
                                // rationale.
                                token.continuePermissionRequest()
                            }
                        }).onSameThread().check()
                } else {
                    // When opened from elsewhere, the chosen text goes back to the caller as
                    // RESULT_OK and the hosting activity closes.
                    val intent = Intent()
                    intent.putExtra("poetry", list[position].text)
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                }
            },
            {
                // trimIndent removes the common indentation and the first and last blank lines, so
                // the shared message is the entry text followed by a fixed line and the store
                // link.
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(
                    Intent.EXTRA_TEXT, """
     
     ${list[position].text}
     
     مزید شیعاری کے لیے انسٹال کریں
https://play.google.com/store/apps/details?id=com.zi.post.urdushayari

     """.trimIndent()
                )
                try {
                    // This is not a chooser, so a device with no app that handles ACTION_SEND
                    // throws and the toast is shown instead.
                    startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(
                        requireActivity(),
                        "Whatsapp have not been installed.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            },
            {
                // The dialog is dismissed before copying, so the toast appears over the fragment.
                dialog.dismiss()
                copyTextToClipboard(list[position].text)
            }, Prefs.with(requireActivity()).readBoolean("isDarkTheme", true)
        )
        // The dialog fills the screen in both directions.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun copyTextToClipboard(text: String) {
        // Trims every character up to and including the space, not only Unicode whitespace
        val textTrimmed = text.trim { it <= ' ' }
        // The comparison uses the trimmed text. For example, copying "abc " and then "abc" shows
        // "Text already copied" the second time.
        if (txtTobeCopied != textTrimmed) {
            // Text that is blank after trimming is never stored, so txtTobeCopied keeps its
            // previous value.
            if (textTrimmed.isNotEmpty()) {
                // The interstitial is shown only for a new, non-empty copy.
                MyApplication.hShowInterstitial(requireActivity())
                val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text copied", textTrimmed)
                clipboard.setPrimaryClip(clip)
                txtTobeCopied = textTrimmed
                Toast.makeText(requireActivity(), "Text copied to clipboard", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(requireActivity(), "Text not found", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(requireActivity(), "Text already copied", Toast.LENGTH_SHORT).show()
        }
    }

}
