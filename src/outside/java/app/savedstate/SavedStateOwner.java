package app.savedstate;

import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle owner that also owns a {@link SavedStateRegistry}.
 */
public interface SavedStateOwner extends LifecycleOwner {
    /**
     * @return The {@link SavedStateRegistry} owned by this owner.
     */
    SavedStateRegistry getSavedStateRegistry();
}
