package app.countries

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the fragments shown as a bottom sheet (the country list).
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment()
