// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelFactoryModules (the deprecated alpha
// artifact is not served). THApplication_HiltComponents installs its two modules; they add no
// bindings, since Hilt's own HiltViewModelFactory supplies the view models.
package androidx.hilt.lifecycle;

public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {
    }

    @dagger.Module
    public abstract static class ActivityModule {
        private ActivityModule() {
        }
    }

    @dagger.Module
    public abstract static class FragmentModule {
        private FragmentModule() {
        }
    }
}
