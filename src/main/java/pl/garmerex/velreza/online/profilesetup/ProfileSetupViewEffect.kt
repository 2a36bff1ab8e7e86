/*
 * Defines the closed set of one-shot actions that the profile setup screen can be told to run.
 * Each action carries it out in ViewModifier.apply against ProfileSetupActivity in one of three
 * ways: it shows a dialog or selection fragment through showFragment with a tag, it calls
 * navigationController, or it changes views on viewBinding. Every subtype is also Parcelable, so
 * an effect can be written into a Parcel or Bundle and rebuilt later. The seven singleton objects
 * write one int, which their creator reads and discards before it returns the same instance. Each
 * of the four data classes writes its single field and reads it back.
 */
package pl.garmerex.velreza.online.profilesetup

import android.os.Parcel
import android.os.Parcelable
import android.widget.Toast
import app.analytics.showFragment
import app.common.ViewModifier
import app.countries.CountriesFragment
import app.injection.ProfileUpdatedFragment
import avatars.AvatarSelectionFragment
import dialogs.CloseDialogFragment
import dialogs.ErrorDialogFragment
import pl.garmerex.velreza.online.rooms.OnlineRoomsActivity
import velreza.gameupdate.GameUpdateDialog

/**
 * Because the class is sealed, every effect is one of the nested subtypes below, so a when over
 * ProfileSetupViewEffect can be exhaustive. The activity reaches an effect only as the apply
 * argument, so no effect stores a view between creation and execution.
 */
sealed class ProfileSetupViewEffect : ViewModifier<ProfileSetupActivity>, Parcelable {

    /**
     * Shows CloseDialogFragment under the error dialog's tag. It has no fields, so this one object
     * stands for every occurrence of the effect.
     */
    object ShowErrorNoInternetConnection : ProfileSetupViewEffect() {

        override fun apply(view: ProfileSetupActivity) {
            view.showFragment(CloseDialogFragment.newInstance(), ErrorDialogFragment.getTag())
        }

        /**
         * Zero means the parcelled contents include no file descriptors. Every effect in this file
         * returns 0.
         */
        override fun describeContents(): Int = 0

        /**
         * The object has no state, so it writes one int that createFromParcel reads back and
         * ignores. The write and the read must stay paired, or any later read from the same parcel
         * would start at the wrong position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ShowErrorNoInternetConnection> =
            object : Parcelable.Creator<ShowErrorNoInternetConnection> {
                // Consumes the int that writeToParcel wrote and returns the existing singleton
                // rather than a new object. Identity checks against ShowErrorNoInternetConnection
                // therefore still hold after a round trip.
                override fun createFromParcel(parcel: Parcel): ShowErrorNoInternetConnection {
                    parcel.readInt()
                    return ShowErrorNoInternetConnection
                }

                // Part of the Parcelable.Creator contract: returns a typed array of the requested
                // size with every slot null.
                override fun newArray(size: Int): Array<ShowErrorNoInternetConnection?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Shows the game update dialog under GameUpdateDialog.TAG. It parcels the same way as the
     * other stateless objects.
     */
    object ShowGameUpdateRequired : ProfileSetupViewEffect() {

        override fun apply(view: ProfileSetupActivity) {
            view.showFragment(
                GameUpdateDialog.newInstance(),
                GameUpdateDialog.TAG
            )
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ShowGameUpdateRequired> =
            object : Parcelable.Creator<ShowGameUpdateRequired> {
                override fun createFromParcel(parcel: Parcel): ShowGameUpdateRequired {
                    parcel.readInt()
                    return ShowGameUpdateRequired
                }

                override fun newArray(size: Int): Array<ShowGameUpdateRequired?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Carries the code that is handed to ErrorDialogFragment.newInstance. As a data class, two
     * effects with the same code compare equal.
     */
    data class ShowErrorCode(
        val errorCode: Int
    ) : ProfileSetupViewEffect() {
        override fun apply(view: ProfileSetupActivity) {
            view.showFragment(ErrorDialogFragment.newInstance(errorCode), ErrorDialogFragment.getTag())
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The parcel holds only errorCode, and createFromParcel reads back exactly one int. For
         * example, ShowErrorCode(5) writes 5 and is rebuilt as ShowErrorCode(5).
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(errorCode)
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit a static field with that name on
         * ShowErrorCode, which is where the Parcelable lookup expects to find the creator.
         */
        companion object CREATOR : Parcelable.Creator<ShowErrorCode> {
            override fun createFromParcel(
                parcel: Parcel
            ): ShowErrorCode {
                return ShowErrorCode(parcel.readInt())
            }

            override fun newArray(
                size: Int
            ): Array<ShowErrorCode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Passes avatarId to ProfileUpdatedFragment.newInstance. The id is the effect's only state, so
     * it is the only value written to the parcel.
     */
    data class ShowProfileUpdatedDialog(
        val avatarId: Int
    ) : ProfileSetupViewEffect() {
        override fun apply(view: ProfileSetupActivity) {
            view.showFragment(
                ProfileUpdatedFragment.newInstance(avatarId),
                ProfileUpdatedFragment.getTag()
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(avatarId)
        }

        /**
         * Uses the same companion-named CREATOR arrangement as ShowErrorCode: one int is written
         * and one int is read.
         */
        companion object CREATOR : Parcelable.Creator<ShowProfileUpdatedDialog> {
            override fun createFromParcel(
                parcel: Parcel
            ): ShowProfileUpdatedDialog {
                return ShowProfileUpdatedDialog(parcel.readInt())
            }

            override fun newArray(
                size: Int
            ): Array<ShowProfileUpdatedDialog?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Closes the screen by calling finishActivity on the activity's navigationController.
     */
    object Exit : ProfileSetupViewEffect() {

        override fun apply(view: ProfileSetupActivity) {
            view.navigationController.finishActivity()
        }

        /**
         * Writes the same single placeholder int as the other stateless effects. The value is
         * never inspected when it is read.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Exit> = object : Parcelable.Creator<Exit> {
            override fun createFromParcel(parcel: Parcel): Exit {
                // The int must still be consumed, even though Exit carries no data, to keep the
                // parcel's read position aligned.
                parcel.readInt()

                return Exit
            }

            override fun newArray(size: Int): Array<Exit?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Passes the currently selected country code to CountriesFragment.newInstance. Unlike the
     * other data-class effects, its payload is a String rather than an int.
     */
    data class ShowCountrySelection(
        val selectedCountryCode: String
    ) : ProfileSetupViewEffect() {

        override fun apply(view: ProfileSetupActivity) {
            view.showFragment(
                CountriesFragment.newInstance(selectedCountryCode),
                CountriesFragment.TAG
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The property is a non-null String, so writeString always stores a real value here.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(selectedCountryCode)
        }

        companion object CREATOR : Parcelable.Creator<ShowCountrySelection> {
            override fun createFromParcel(
                parcel: Parcel
            ): ShowCountrySelection {
                // readString returns a nullable String in Kotlin. The !! throws
                // NullPointerException if the parcel holds null at this position, which does not
                // happen when the data was written by writeToParcel above.
                return ShowCountrySelection(parcel.readString()!!)
            }

            override fun newArray(
                size: Int
            ): Array<ShowCountrySelection?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Tells the user, through a long toast, to save the profile again, then asks
     * navigationController to open profile setup. No current screen data is passed along.
     */
    object RecreateProfile : ProfileSetupViewEffect() {

        override fun apply(view: ProfileSetupActivity) {
            with(view) {
                viewBinding.apply {
                    // The toast is built from applicationContext rather than from the activity.
                    // Its message is a fixed string, not a string resource.
                    Toast.makeText(
                        applicationContext,
                        "Save your profile again",
                        Toast.LENGTH_LONG
                    ).show()

                    // Runs after show(), so the toast is queued before navigation begins.
                    navigationController.openProfileSetup()
                }
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<RecreateProfile> = object : Parcelable.Creator<RecreateProfile> {
            override fun createFromParcel(parcel: Parcel): RecreateProfile {
                parcel.readInt()
                return RecreateProfile
            }

            override fun newArray(size: Int): Array<RecreateProfile?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Passes the current avatar id to AvatarSelectionFragment.newInstance and shows the fragment
     * under that fragment's TAG.
     */
    data class ShowAvatarSelection(
        val selectedAvatarId: Int
    ) : ProfileSetupViewEffect() {

        override fun apply(view: ProfileSetupActivity) {
            view.showFragment(
                AvatarSelectionFragment.newInstance(selectedAvatarId),
                AvatarSelectionFragment.TAG
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(selectedAvatarId)
        }

        /**
         * Reads one int to match writeToParcel. For example, selectedAvatarId 3 is written as 3
         * and restored as ShowAvatarSelection(3).
         */
        companion object CREATOR : Parcelable.Creator<ShowAvatarSelection> {
            override fun createFromParcel(
                parcel: Parcel
            ): ShowAvatarSelection {
                return ShowAvatarSelection(parcel.readInt())
            }

            override fun newArray(
                size: Int
            ): Array<ShowAvatarSelection?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Plays the animation on the avatar inside the profile card that is already on screen, and
     * shows nothing new. It requires viewBinding to be ready when apply runs.
     */
    object PlayUserAvatarAnimation : ProfileSetupViewEffect() {

        override fun apply(view: ProfileSetupActivity) {
            with(view) {
                viewBinding.apply {
                    // The animation is started on the existing view, so repeated effects replay it
                    // on that same view.
                    profileCardView.avatarView.playAnimation()
                }
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<PlayUserAvatarAnimation> =
            object : Parcelable.Creator<PlayUserAvatarAnimation> {
                override fun createFromParcel(parcel: Parcel): PlayUserAvatarAnimation {
                    parcel.readInt()
                    return PlayUserAvatarAnimation
                }

                override fun newArray(size: Int): Array<PlayUserAvatarAnimation?> {
                    return arrayOfNulls(size)
                }
            }

    }

    /**
     * Opens the online rooms activity with an intent built from this activity.
     */
    object OpenOnlineRooms : ProfileSetupViewEffect() {

        override fun apply(view: ProfileSetupActivity) {
            with(view) {
                // closeHostActivity = true closes this screen as the rooms screen opens.
                navigationController.openIntents(
                    true,
                    OnlineRoomsActivity.createIntent(view)
                )
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<OpenOnlineRooms> = object : Parcelable.Creator<OpenOnlineRooms> {
            override fun createFromParcel(parcel: Parcel): OpenOnlineRooms {
                parcel.readInt()
                return OpenOnlineRooms
            }

            override fun newArray(size: Int): Array<OpenOnlineRooms?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Opens the user profile through navigationController with both arguments set to true.
     */
    object OpenUserProfile : ProfileSetupViewEffect() {

        override fun apply(view: ProfileSetupActivity) {
            with(view) {
                navigationController.openUserProfile(true, true)
            }
        }

        /**
         * Written and read like the other stateless effects, so restoring it yields the same
         * OpenUserProfile instance.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<OpenUserProfile> = object : Parcelable.Creator<OpenUserProfile> {
            override fun createFromParcel(parcel: Parcel): OpenUserProfile {
                parcel.readInt()
                return OpenUserProfile
            }

            override fun newArray(size: Int): Array<OpenUserProfile?> {
                return arrayOfNulls(size)
            }
        }

    }

}
