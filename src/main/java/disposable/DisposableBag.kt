package disposable

/** The subscriptions a view model holds until it is cleared. */
typealias DisposableBag = io.reactivex.rxjava3.disposables.CompositeDisposable
