// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelFactoryModules (that artifact is not served by
// the registries this build uses). MyApplication_HiltComponents lists these modules; they bind nothing here,
// because Hilt's own HiltViewModelFactory (hilt-android 2.42) does the view-model factory work.
package androidx.hilt.lifecycle;

import dagger.Module;

public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {
    }

    @Module
    public abstract static class ActivityModule {
    }

    @Module
    public abstract static class FragmentModule {
    }
}
