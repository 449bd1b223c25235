package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AnimatableImageTarget<Z> extends ViewTarget<ImageView, Z> implements
    Transition.ViewAdapter {
  @Nullable private Animatable animatable;

  public AnimatableImageTarget(ImageView view) {
    super(view);
  }

  /**
   * Sets the given {@link Drawable} on the view using {@link
   * ImageView#setImageDrawable(Drawable)}.
   *
   * @param drawable {@inheritDoc}
   */
  @Override
  public void setDrawable(Drawable drawable) {
    view.setImageDrawable(drawable);
  }

  /**
   * Returns the current {@link Drawable} being displayed on the view using {@link
   * ImageView#getDrawable()}.
   */
  @Override
  @Nullable
  public Drawable getCurrentDrawable() {
    return view.getDrawable();
  }

  /**
   * Lets the transition show the resource if it can, otherwise sets it using {@link
   * #setResource(Object)}; starts it if it is an {@link Animatable}.
   *
   * @param resource {@inheritDoc}
   */
  @Override
  public void showResource(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
    if (transition == null || !transition.transition(resource, this)) {
      updateResource(resource);
    } else {
      startAnimatable(resource);
    }
  }

  @Override
  public void onStart() {
    if (animatable != null) {
      animatable.start();
    }
  }

  @Override
  public void onStop() {
    if (animatable != null) {
      animatable.stop();
    }
  }

  /**
   * Clears the resource and sets the given {@link Drawable} on the view.
   *
   * @param placeholder {@inheritDoc}
   */
  @Override
  public void showPlaceholder(@Nullable Drawable placeholder) {
    super.showPlaceholder(placeholder);
    updateResource(null);
    setDrawable(placeholder);
  }

  /**
   * Stops any existing {@link Animatable}, clears the resource and sets the given {@link
   * Drawable} on the view.
   *
   * @param errorDrawable {@inheritDoc}
   */
  @Override
  public void showError(@Nullable Drawable errorDrawable) {
    super.showError(errorDrawable);
    if (animatable != null) {
      animatable.stop();
    }
    updateResource(null);
    setDrawable(errorDrawable);
  }

  /**
   * Clears the resource and sets the given {@link Drawable} on the view.
   *
   * @param placeholder {@inheritDoc}
   */
  @Override
  public void clearImage(@Nullable Drawable placeholder) {
    super.clearImage(placeholder);
    updateResource(null);
    setDrawable(placeholder);
  }

  private void updateResource(@Nullable Z resource) {
    setResource(resource);
    startAnimatable(resource);
  }

  /**
   * Subclasses can implement this to do additional work when the resource changes.
   */
  protected abstract void setResource(@Nullable Z resource);

  private void startAnimatable(@Nullable Z resource) {
    if (resource instanceof Animatable) {
      animatable = (Animatable) resource;
      animatable.start();
    } else {
      animatable = null;
    }
  }
}
