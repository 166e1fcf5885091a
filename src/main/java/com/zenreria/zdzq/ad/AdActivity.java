package com.zenreria.zdzq.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.lang.reflect.ParameterizedType;

import butterknife.ButterKnife;

/**
 * Base of every screen: inflates the screen's binding T through its static inflate(LayoutInflater),
 * shows it, binds the @BindView fields and then runs init().
 * <p>
 * The ad parts are a plain stand-in: no ad network is part of this app. showBanner leaves its
 * containers empty, and showAd reports the ad closed at once through onAdClosed(), so the code
 * that runs after an ad runs directly.
 */
public abstract class AdActivity<T extends ViewBinding> extends AppCompatActivity {
    protected T binding;
    protected Context context;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = inflateBinding();
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        init();
    }

    @SuppressWarnings("unchecked")
    private T inflateBinding() {
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Class<T> bindingClass = (Class<T>) type.getActualTypeArguments()[0];
        try {
            return (T) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
    }

    /**
     * Sets up the screen once its views are bound.
     */
    protected abstract void init();

    public void showLoading(String message) {
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void showTip(View view, String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hands the user's choice on to handleSelection().
     */
    protected void submitSelection() {
        handleSelection();
    }

    protected void handleSelection() {
    }

    /**
     * Stand-in: no banner is loaded, the containers stay empty.
     */
    protected void showBanner(ViewGroup... containers) {
    }

    /**
     * Stand-in: the ad counts as shown and closed at once.
     */
    protected void showAd() {
        onAdClosed();
    }

    protected void onAdClosed() {
    }
}
