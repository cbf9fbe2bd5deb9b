/*
 * Bottom sheet that counts down the user's stored rest time, showing minutes and seconds and a bar
 * that grows across the sheet, then beeps and closes. show defers startTimer with root.post so the
 * animation reads root's laid-out width. startTimer runs a one-second CountDownTimer and a
 * ValueAnimator of the same length. onStop cancels the timer, so a sheet closed early plays no
 * sound.
 */
package com.dalrevan.fitplan.main.exercise;

import android.animation.ValueAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.utils.TimeUtils;
import com.dalrevan.fitplan.data.models.user.RestTimer;

import java.util.concurrent.TimeUnit;

public class RestTimerDialog extends BottomSheetDialog {

    @BindView(R.id.root) View root;

    @BindView(R.id.timer_tv) TextView timeTv;
    @BindView(R.id.progress) ImageView progress;

    private CountDownTimer countDownTimer;

    public RestTimerDialog(Context context) {
        super(context, R.style.AppBottomSheetDialogTheme);

        setContentView(R.layout.layout_rest_timer);
        ButterKnife.bind(this);
    }

    @Override public void show() {
        super.show();

        root.post(this::startTimer);
    }

    @Override protected void onStop() {
        super.onStop();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void startTimer() {
        final RestTimer restTimer = DalreVan.getDataManager().getRestTimer();
        // Minutes and seconds merge into one count: 1 min 30 s gives 90 s, which becomes a 90000
        // ms timer.
        long remainingSeconds = TimeUnit.MINUTES.toSeconds(restTimer.getMinutes()) + restTimer.getSeconds();

        countDownTimer = new CountDownTimer(TimeUnit.SECONDS.toMillis(remainingSeconds), 1000) {
            // Splits the remaining time. At 75000 ms, 75 whole seconds minus 1 minute times 60
            // leaves 15, so it shows minutes 1 and seconds 15.
            @Override public void onTick(long millisUntilFinished) {
                // Set text
                long remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        - TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) * 60;
                long remainingMinutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                timeTv.setText(getContext().getString(
                        R.string.rest_timer_placeholder,
                        TimeUtils.formatTimeUnit(remainingMinutes), TimeUtils.formatTimeUnit(remainingSeconds)));
            }

            @Override public void onFinish() {
                // Beep
                MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.app_timer_only_end);
                // The player releases itself once the sound ends, so no reference to it is kept.
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();

                // Dismiss
                dismiss();
            }
        }.start();

        // start progress animation
        long millis = TimeUnit.SECONDS.toMillis(remainingSeconds);
        startProgressAnimation(millis);
    }

    private void startProgressAnimation(long millis) {
        // Animates from 0 to root's width, which is why the start waits for layout. Each value is
        // written into the bar's width below.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, root.getWidth());
        animator.setDuration(millis);
        animator.addUpdateListener(RestTimerDialog.this::onProgressUpdate);
        animator.start();
    }

    private void onProgressUpdate(ValueAnimator animator) {
        float value = (float) animator.getAnimatedValue();

        ViewGroup.LayoutParams params = progress.getLayoutParams();
        params.width = Math.round(value);
        progress.setLayoutParams(params);
    }
}
