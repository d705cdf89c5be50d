/*
 * Shows one view per auth option type, building the whole view in onCreateViewHolder from that
 * type alone. The list is fixed at construction, after Facebook entries are dropped when the
 * listener cannot take a sign-in result. getButtonPositionByType searches the same filtered list
 * the RecyclerView shows, so the positions it returns match the rows on screen. Binding adds
 * nothing, because every view of a type is built alike and holds no per-position data.
 */
package ng

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calnovo.baseapplication.user.presentation.view.custom.Auth0SignInButton
import com.calnovo.baseapplication.user.presentation.view.custom.Auth0SignUpLabel
import com.calnovo.baseapplication.user.presentation.view.custom.AuthButtonListener
import com.calnovo.baseapplication.user.presentation.view.custom.FHSignInButton
import com.calnovo.baseapplication.user.presentation.view.custom.FHSignUpButton
import com.calnovo.baseapplication.user.presentation.view.custom.FacebookAuthButton
import com.calnovo.baseapplication.user.presentation.view.custom.GigyaAuthSignInLabel
import com.calnovo.baseapplication.user.presentation.view.custom.GigyaAuthSignUpLabel
import com.calnovo.baseapplication.user.presentation.view.custom.GigyaSignInButton
import com.calnovo.baseapplication.user.presentation.view.custom.LoadingListener
import com.calnovo.baseapplication.user.presentation.view.custom.ReaderClauseSignUpLabel
import com.calnovo.baseapplication.user.presentation.view.custom.ZenithAuthSignInLabel
import com.calnovo.baseapplication.user.presentation.view.custom.ZenithAuthSignUpLabel
import com.calnovo.baseapplication.user.presentation.view.custom.ZenithSignInButton
import com.calnovo.baseapplication.user.presentation.view.fragment.NOT_FOUND_POSITION
import mappers.AuthViewTypeMapper

/**
 * Lists the auth buttons and labels of the given view types (see AuthViewTypeMapper), in their
 * order. The Facebook button reports to [listener] only when the host also takes the result of
 * a sign-in (AuthButtonListener); without such a host it is left out.
 */
class AuthOptionsAdapter(
    private val context: Context,
    authViewTypes: List<Int>,
    private val listener: LoadingListener,
    private val sourceScreen: String
) : RecyclerView.Adapter<AuthOptionsAdapter.AuthOptionViewHolder>() {

    /**
     * Keeps order and duplicates; for example [0, 1, 2] with a listener that is not an
     * AuthButtonListener becomes [0, 2], so the count is 2, type 2 is found at position 1 and type
     * 1 gives NOT_FOUND_POSITION.
     */
    private val viewTypes: List<Int> = authViewTypes.filter {
        it != AuthViewTypeMapper.FACEBOOK_BUTTON || listener is AuthButtonListener
    }

    class AuthOptionViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = viewTypes.size

    /**
     * The option's own type is the view type, so RecyclerView recycles a view only between rows of
     * the same option type.
     */
    override fun getItemViewType(position: Int): Int = viewTypes[position]

    /** Position of the first option of [viewType], or NOT_FOUND_POSITION when it is not listed. */
    fun getButtonPositionByType(viewType: Int): Int =
        viewTypes.indexOf(viewType).takeIf { it >= 0 } ?: NOT_FOUND_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthOptionViewHolder {
        // AuthViewTypeMapper.UNKNOWN entries pass the filter and still count in getItemCount; they
        // reach the else branch below.
        val view: View = when (viewType) {
            AuthViewTypeMapper.ZENITH_SIGN_IN_BUTTON -> ZenithSignInButton(context, sourceScreen)
            AuthViewTypeMapper.FACEBOOK_BUTTON ->
                FacebookAuthButton(context, listener as AuthButtonListener, sourceScreen)
            AuthViewTypeMapper.AUTH0_SIGN_IN_BUTTON -> Auth0SignInButton(context, sourceScreen)
            AuthViewTypeMapper.AUTH0_SIGN_UP_LABEL -> Auth0SignUpLabel(context, sourceScreen)
            AuthViewTypeMapper.FH_SIGN_UP_BUTTON -> FHSignUpButton(context, sourceScreen)
            AuthViewTypeMapper.ZENITH_SIGN_IN_LABEL -> ZenithAuthSignInLabel(context, sourceScreen)
            AuthViewTypeMapper.ZENITH_SIGN_UP_LABEL -> ZenithAuthSignUpLabel(context, sourceScreen)
            AuthViewTypeMapper.FH_SIGN_IN_BUTTON -> FHSignInButton(context, sourceScreen)
            AuthViewTypeMapper.GIGYA_SIGN_IN_BUTTON -> GigyaSignInButton(context, sourceScreen)
            AuthViewTypeMapper.GIGYA_SIGN_IN_LABEL -> GigyaAuthSignInLabel(context, sourceScreen)
            AuthViewTypeMapper.GIGYA_SIGN_UP_LABEL -> GigyaAuthSignUpLabel(context, sourceScreen)
            AuthViewTypeMapper.READER_CLAUSE_SIGN_UP_LABEL -> ReaderClauseSignUpLabel(context, sourceScreen)
            // An option no view answers to takes no room in the list.
            else -> View(context)
        }
        return AuthOptionViewHolder(view)
    }

    /**
     * Nothing to bind: each view got its context and source screen when it was built, and a
     * recycled holder of the same type holds the same kind of view.
     */
    override fun onBindViewHolder(holder: AuthOptionViewHolder, position: Int) = Unit
}
