// Stand-in for the outside SDK UserLeap (in-app surveys), which no registry serves: the answer to
// a tracked event.
package com.userleap

enum class SurveyState {
    READY,
    NO_SURVEY,
}
