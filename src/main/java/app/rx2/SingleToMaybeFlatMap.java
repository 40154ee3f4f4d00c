/*
 * Subscribes to a Single and, on success or error, applies the matching mapper to get a
 * MaybeSource, then subscribes a ResumeMaybeObserver to it that forwards the Maybe's signals
 * downstream. The ResumeMaybeObserver, an AtomicReference of Disposable, first holds the Single's
 * disposable and then the inner Maybe's. Disposing the SingleFlatMapObserver therefore cancels
 * whichever stage is current. A mapper that throws or returns null ends the stream with onError.
 * The apply method lets the class be used as a SingleConverter.
 */
package app.rx2;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps a Single onSuccess value to a Maybe and relays its signals
 * to a MaybeObserver.
 *
 * @param <T> the value type of the upstream Single
 * @param <R> the Maybe instance and observer value type
 */
public final class SingleToMaybeFlatMap<T, R> extends Maybe<R>
  implements SingleConverter<T, Maybe<R>> {
  public final Single<T> source;
  public final Function<? super T, ? extends MaybeSource<? extends R>> onSuccessMapper;
  public final Function<? super Throwable, ? extends MaybeSource<? extends R>> onErrorMapper;

  public SingleToMaybeFlatMap(Single<T> source, Function<? super T, ? extends MaybeSource<? extends R>> onSuccessMapper, Function<? super Throwable, ? extends MaybeSource<? extends R>> onErrorMapper) {
    this.source = source;
    this.onSuccessMapper = onSuccessMapper;
    this.onErrorMapper = onErrorMapper;
  }

  @Override
  public Maybe<R> apply(Single<T> upstream) {
    return new SingleToMaybeFlatMap<T, R>(upstream, onSuccessMapper, onErrorMapper);
  }

  @Override
  public void subscribeActual(MaybeObserver<? super R> observer) {
    source.subscribe(new SingleFlatMapObserver<T, R>(observer, onSuccessMapper, onErrorMapper));
  }

  public static final class SingleFlatMapObserver<T, R> implements SingleObserver<T>, Disposable {
    /**
     * Doubles as the holder of the current upstream Disposable, which is why dispose and
     * isDisposed operate on it.
     */
    public final ResumeMaybeObserver<R> observer;
    public final Function<? super T, ? extends MaybeSource<? extends R>> onSuccessMapper;
    public final Function<? super Throwable, ? extends MaybeSource<? extends R>> onErrorMapper;

    public SingleFlatMapObserver(MaybeObserver<? super R> observer, Function<? super T, ? extends MaybeSource<? extends R>> onSuccessMapper, Function<? super Throwable, ? extends MaybeSource<? extends R>> onErrorMapper) {
      this.observer = new ResumeMaybeObserver<R>(observer);
      this.onSuccessMapper = onSuccessMapper;
      this.onErrorMapper = onErrorMapper;
    }

    @Override
    public void dispose() {
      DisposableHelper.dispose(observer);
    }

    @Override
    public boolean isDisposed() {
      return DisposableHelper.isDisposed(observer.get());
    }

    @Override
    public void onSubscribe(Disposable d) {
      if (DisposableHelper.validate(observer.get(), d)) {
        // The Single's disposable is stored before downstream sees onSubscribe, so a dispose
        // issued from within that call already reaches the Single.
        observer.lazySet(d);
        observer.downstream.onSubscribe(this);
      }
    }

    @Override
    public void onSuccess(T value) {
      MaybeSource<? extends R> ms;

      try {
        // A null result is turned into a NullPointerException here and caught below like any
        // mapper failure.
        ms = ObjectHelper.requireNonNull(onSuccessMapper.apply(value), "The onSuccessHandler returned a null MaybeSource");
      } catch (Throwable ex) {
        // Fatal JVM errors are rethrown instead of being routed downstream as onError.
        Exceptions.throwIfFatal(ex);
        observer.onError(ex);
        return;
      }

      // Subscribing hands the Maybe's disposable to ResumeMaybeObserver.onSubscribe, which swaps
      // it in for the finished Single's one.
      ms.subscribe(observer);
    }

    @Override
    public void onError(Throwable e) {
      MaybeSource<? extends R> ms;

      try {
        // The error path mirrors onSuccess: if this mapper fails, downstream receives the mapper's
        // exception instead of the original error.
        ms = ObjectHelper.requireNonNull(onErrorMapper.apply(e), "The onErrorHandler returned a null MaybeSource");
      } catch (Throwable ex) {
        Exceptions.throwIfFatal(ex);
        observer.onError(ex);
        return;
      }

      ms.subscribe(observer);
    }

    public static final class ResumeMaybeObserver<R> extends AtomicReference<Disposable>
      implements MaybeObserver<R> {

      private static final long serialVersionUID = 314442824941893429L;

      public final MaybeObserver<? super R> downstream;

      public ResumeMaybeObserver(MaybeObserver<? super R> downstream) {
        this.downstream = downstream;
      }

      @Override
      public void onSubscribe(Disposable d) {
        // replace swaps in the inner Maybe's disposable without disposing the previous one; if
        // dispose has already happened, the new one is disposed at once.
        DisposableHelper.replace(this, d);
      }

      @Override
      public void onSuccess(R value) {
        downstream.onSuccess(value);
      }

      @Override
      public void onError(Throwable e) {
        downstream.onError(e);
      }

      @Override
      public void onComplete() {
        downstream.onComplete();
      }

    }
  }
}
