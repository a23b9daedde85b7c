package disposables

/** The subscriptions a screen holds until it goes away. */
typealias DisposableBag = io.reactivex.rxjava3.disposables.CompositeDisposable
