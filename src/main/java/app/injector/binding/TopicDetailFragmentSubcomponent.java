/*
 * Dagger Android injector for TopicDetailFragment; its nested Builder creates one per fragment
 * instance.
 */
package app.injector.binding;

import app.fragments3.TopicDetailFragment;

import dagger.android.AndroidInjector;

public interface TopicDetailFragmentSubcomponent extends AndroidInjector<TopicDetailFragment> {

    interface Builder extends AndroidInjector.Factory<TopicDetailFragment> {
    }
}
