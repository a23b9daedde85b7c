package app.di2;

import com.pelsario.learnandearn.features.course.services.HLSDownloadService;

import dagger.android.a_2;

/**
 * Subcomponent for one service. The builder declares no members of its own.
 */
public interface HLSDownloadServiceSubcomponent extends a_2<HLSDownloadService> {
    public interface HLSDownloadServiceSubcomponentBuilder extends a_2.a_3<HLSDownloadService> {
    }
}
