/*
 * Dagger injector for HLSDownloadService, with a nested factory that creates one subcomponent per
 * service instance.
 */
package app.di2;

import com.pelsario.learnandearn.features.course.services.HLSDownloadService;

import dagger.android.AndroidInjector;

public interface HLSDownloadServiceSubcomponent extends AndroidInjector<HLSDownloadService> {
    public interface HLSDownloadServiceSubcomponentBuilder extends AndroidInjector.Factory<HLSDownloadService> {
    }
}
