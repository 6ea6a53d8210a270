/*
 * Cuts a clip out of a video, pulls evenly spaced thumbnail frames, shrinks large videos and reads
 * stream properties, using mobile-ffmpeg and MediaMetadataRetriever. trim and
 * shootVideoThumbInBackground do their work on the RxJava io scheduler and deliver results to
 * callbacks on the Android main thread. compress returns an Observable that runs on whichever
 * thread subscribes to it. Each probe helper runs one FFprobe command and then reads the library's
 * global last-command output, so each read must come straight after its own probe.
 */
package com.tormevex.dalel.screen.video.trim;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.FFprobe;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VideoUtil {

    public static final int VIDEO_MAX_TIME = 10; // 10秒
    public static final long MIN_SHOOT_DURATION = 3000L; // 3000 ms
    public static final int MAX_COUNT_RANGE = 10;  //seekBar的区域内一共有多少张图片
    /**
     * Read once when the class loads, so the widths below keep the screen width of that moment.
     */
    private static final int SCREEN_WIDTH_FULL = DeviceUtil.getDeviceWidth(); //屏幕宽度
    public static final int RECYCLER_VIEW_PADDING = UnitConverter.dpToPx(35);

    public static final int VIDEO_FRAMES_WIDTH = SCREEN_WIDTH_FULL - RECYCLER_VIEW_PADDING * 2;  //列表内容的宽度
    /**
     * Splits the padded strip into VIDEO_MAX_TIME equal slots; a 1080 px screen with 105 px
     * padding gives (1080 - 210) / 10 = 87 px, and integer division drops the remainder.
     */
    public static final int THUMB_WIDTH = (SCREEN_WIDTH_FULL - RECYCLER_VIEW_PADDING * 2)  / VIDEO_MAX_TIME; //每一张图片的宽度
    private static final int THUMB_HEIGHT = UnitConverter.dpToPx(50);
    private static final String TAG = VideoUtil.class.getSimpleName();

    /**
     * 视频裁剪方法
     *
     * @param context 上下文
     * @param srcFile 源文件
     * @param startSecond 开始时间 (单位：ms)
     * @param endSecond 结束时间 (单位：ms)
     * @param needProcessVideo 是否需要后台裁剪
     * @param callback 回调
     */
    public static void trim(Context context, String srcFile, final long startSecond, final long endSecond,
                            boolean needProcessVideo, VideoTrimListener callback) {
        // 裁剪后新文件路径
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String fileName = "trimmed_video_" + timeStamp + ".mp4";
        File outputFile = new File(context.getCacheDir(), fileName);
        // Times are cut to whole seconds, so startSecond 5500 and endSecond 12900 give "-ss
        // 00:00:05 -t 00:00:07". With -ss before -i the seek is done on the input, and -codec copy
        // copies the streams without re-encoding them.
        String command = "-ss " + convertSecondsToTime(startSecond / 1000)
                + " -t " + convertSecondsToTime((endSecond - startSecond) / 1000)+
                " -i \"" + srcFile + "\" -codec copy -avoid_negative_ts 1 " + outputFile.getAbsolutePath();

        CompositeDisposable  mCompositeDisposable = new CompositeDisposable ();
        // Emits a single return code. doOnSubscribe calls onStartTrim on the subscribing thread
        // before the io work starts, and the result handler runs on the main thread.
        mCompositeDisposable.add(Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            int rc;
            if (needProcessVideo) {
                rc = FFmpeg.execute(command);
                Config.enableStatisticsCallback(newStatistics -> Log.d("mobile-ffmpeg", String.format("frame: %d, time: %d", newStatistics.getVideoFrameNumber(), newStatistics.getTime())));
            } else {
                rc = 255; // 不裁剪时按取消处理，直接使用源文件
            }
            emitter.onNext(rc);
        }).doOnSubscribe(disposable -> callback.onStartTrim()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rc -> {
            // Only code 0 hands the new cache file to the caller. 255, any other code and a thrown
            // error all pass back srcFile, so onFinishTrim is called once per trim with one of the
            // two paths.
            if (rc == 0) {
               callback.onFinishTrim(outputFile.getAbsolutePath());
                Log.i(TAG, "Command execution completed successfully.");
            } else if (rc == 255) {
                callback.onFinishTrim(srcFile);
                Log.i(TAG, "Command execution cancelled by user.");
            } else {
                // On any other code the caller receives the untouched source path.
                Log.i(TAG, String.format("Command execution failed with rc=%d and the output below.", rc));
                callback.onFinishTrim(srcFile);
            }
        }, throwable -> {
            throwable.printStackTrace();
            callback.onFinishTrim(srcFile);
        }));
    }

    /**
     * 获取指定视频的帧并缩放为缩略图后回调
     *
     * @param context  上下文
     * @param videoUri 视频文件路径
     * @param totalThumbsCount 缩略图数量
     * @param startPosition 开始时间 (单位：ms)
     * @param endPosition 结束时间 (单位：ms)
     * @param callback 回调
     */

    public static void shootVideoThumbInBackground(final Context context, final Uri videoUri, final int totalThumbsCount, final long startPosition,
                                                   final long endPosition, final  SingleCallback<Bitmap, Integer> callback) {
        CompositeDisposable  mCompositeDisposable = new CompositeDisposable ();
        mCompositeDisposable.add(Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {

            // Any throwable from the retriever or the loop ends emission quietly; thumbnails
            // already sent stay delivered and the callback gets no error.
            try {
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                mediaMetadataRetriever.setDataSource(context, videoUri);
                // Retrieve media data use microsecond
                long interval = (endPosition - startPosition) / (totalThumbsCount - 1);
                for (long i = 0; i < totalThumbsCount; ++i) {
                    // Frames are spaced evenly from start to end inclusive: 0 to 9000 ms with 10
                    // thumbnails gives an interval of 1000 ms and frames at 0, 1000, ..., 9000.
                    long frameTime = startPosition + interval * i;
                    // getFrameAtTime takes microseconds, hence the * 1000; OPTION_CLOSEST_SYNC
                    // returns the nearest sync frame, which can lie a little away from frameTime.
                    Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(frameTime * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (bitmap == null) {
                        // Missing frames are skipped, not replaced, so the callback can fire fewer
                        // than totalThumbsCount times.
                        continue;
                    }

                    try {
                        // Stretches the frame to the fixed thumbnail size without keeping its
                        // aspect ratio; if scaling throws, the full-size frame is emitted instead.
                        bitmap = Bitmap.createScaledBitmap(bitmap, THUMB_WIDTH, THUMB_HEIGHT, false);
                    } catch (final Throwable t) {
                        t.printStackTrace();
                    }
                    emitter.onNext(bitmap);
                }
                mediaMetadataRetriever.release();
            } catch (final Throwable e) {
                // 取帧失败时忽略
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bitmap -> {
            // Bitmaps arrive on the main thread in frame order, and the second argument is always
            // 0.
            callback.onSingleCallback(bitmap, 0);
        }));
    }

    /**
     * 数字转时间
     *
     * @param second 秒数
     * @return 返回 HH:mm:ss 格式的时间
     */

    private static String convertSecondsToTime(long second) {
        String retVal = null;
        if (second <= 0) {
            retVal = "00:00:00";
        } else {
            // The cast applies before the division, so 125 seconds gives minute 2 and "00:02:05".
            int minute = (int) second / 60;
            if (minute < 60) {
                second = second % 60;
                retVal = "00:" + unitFormat(minute) + ":" + unitFormat((int) second);
            } else {
                // 3725 seconds gives minute 62, then hour 1, minute 2 and second 3725 - 3600 - 120
                // = 5, so "01:02:05". From 100 hours (360000 s) upward the result is clamped to
                // "99:59:59".
                int hour = minute / 60;
                if (hour > 99) return "99:59:59";
                minute = minute % 60;
                second = second - hour * 3600 - minute * 60;
                retVal = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat((int) second);
            }
        }
        return retVal;
    }

    /**
     * 不够时间补0
     *
     * @param num 数字
     * @return 两位数字符串
     */

    private static String unitFormat(int num) {
        // Pads 0 to 9 to two digits ("07"); 10 and above, and negatives, pass through unchanged.
        String retStr = (num >= 0 && num < 10) ? "0" + Integer.toString(num) : Integer.toString(num);
        return retStr;
    }

    public static Observable<String> compress(String videoInFile, String videoOutFile) {
        // Both probes run synchronously when compress is called, before anyone subscribes. An
        // unreadable value becomes 0, which sends the file to the else branch.
        int videoHeight = getHeight(videoInFile);
        int videoWidth = getWidth(videoInFile);
        // Every path emits exactly one file path and then completes.
        return Observable.create(emitter -> {

            String command = "";
            // Only videos with both sides above 480 px are scaled; this is the exact opposite of
            // isCompressed.
            if (videoHeight > 480 && videoWidth > 480) {
                if (videoWidth > videoHeight) {
                    // Landscape: the height becomes 480 and the width follows the aspect ratio,
                    // rounded down to an even number, so 1920x1080 becomes 852x480.
                    command = "-y -i \"" + videoInFile + "\" -vcodec libx264 -acodec copy -vf scale=\"trunc(oh*a/2)*2:480\" -crf 30 -pix_fmt yuv420p -fs 20M -preset ultrafast " + videoOutFile;

                } else {
                    // Portrait: the width becomes 480 and the height follows the aspect ratio,
                    // rounded down to an even number, so 1080x1920 becomes 480x852.
                    command = "-y -i \"" + videoInFile + "\" -vcodec libx264 -acodec copy -vf scale=\"480:trunc(ow/a/2)*2\" -crf 30 -pix_fmt yuv420p -fs 20M -preset ultrafast " + videoOutFile;
                }
                // -crf 30 trades quality for size, and -fs 20M stops writing once the output
                // reaches about 20 MB.
                int rc = FFmpeg.execute(command);
                showDetails(videoOutFile);


                if (rc == 0) {
                    emitter.onNext(videoOutFile);
                } else {
                    emitter.onNext(videoInFile);
                }
            } else {
                File sizeFile = new File(videoInFile);
                // Bytes are converted to MiB; a file of 20 MiB or less is passed through
                // unchanged.
                float fileSize = (float) sizeFile.length() / (1024 * 1024);
                if (fileSize > 20) {
                    // Spreads about 20 MB over the clip: 20 * 1024 * 1000 * 8 = 163,840,000 bits,
                    // so a 40 s video gets 4,096,000 bps. Taking away an audio rate of 128,000 bps
                    // leaves 3,968,000 for -b:v.
                    int bitRate = (int) (20 * 1024 * 1000 * 8 / getDuration(videoInFile));
                    int audioRate = getAudioBitrate(videoInFile);
                    bitRate = bitRate - audioRate;
                    command = "-y -i \"" + videoInFile + "\" -vcodec libx264 -acodec copy -b:v " + bitRate + " -fs 20M -preset ultrafast " + videoOutFile;

                    int rc = FFmpeg.execute(command);
                    if (rc == 0) {
                        emitter.onNext(videoOutFile);
                    } else {
                        emitter.onNext(videoInFile);
                    }
                } else {
                    emitter.onNext(videoInFile);
                }
            }
            emitter.onComplete();
        });
    }

    public static int getHeight(String videoInFile) {
        FFprobe.execute("-v error -select_streams v:0 -show_entries stream=height -of csv=s=x:p=0 \"" + videoInFile + "\"");
        // Reads the output of the most recent mobile-ffmpeg command and keeps only its first line.
        String height = Config.getLastCommandOutput().split("\n")[0];
        Log.w("Compress", "height is : " + height);
        int heightNumber = 0;
        try {
            // Empty or non-numeric output, as from a file with no video stream, gives 0.
            heightNumber = Integer.parseInt(height);
        } catch (NumberFormatException e) {
            heightNumber = 0;
        }
        return heightNumber;
    }

    public static int getWidth(String videoInFile) {
        FFprobe.execute("-v error -select_streams v:0 -show_entries stream=width -of csv=s=x:p=0 \"" + videoInFile + "\"");
        String width = Config.getLastCommandOutput().split("\n")[0];
        Log.w("Compress", "width is : " + width);
        int widthNumber = 0;
        try {
            widthNumber = Integer.parseInt(width);
        } catch (NumberFormatException e) {
            widthNumber = 0;
        }
        return widthNumber;
    }


    public static boolean isCompressed(String videoInFile) {
        int height = getHeight(videoInFile);
        int width = getWidth(videoInFile);
        // True when either side is 480 px or less, including a failed probe that returned 0.
        return height <= 480 || width <= 480;
    }

    public static Float getDuration(String videoInFile) {
        // Prints seconds with a fraction, for example "12.345000"; unparsable output gives 0.
        FFprobe.execute("-v error -select_streams v:0 -show_entries stream=duration -of default=noprint_wrappers=1:nokey=1 \"" + videoInFile + "\"");
        String duration = Config.getLastCommandOutput().split("\n")[0];
        Log.w("Compress", "duration is " + duration);
        float durationNumber = 0;
        try {
            durationNumber = Float.parseFloat(duration);
        } catch (NumberFormatException e) {
            durationNumber = 0;
        }
        return durationNumber;
    }

    public static int getVideoBitrate(String videoInFile) {
        FFprobe.execute("-v error -select_streams v:0 -show_entries stream=bit_rate -of default=noprint_wrappers=1:nokey=1 \"" + videoInFile + "\"");
        String bitrate = Config.getLastCommandOutput().split("\n")[0];
        Log.w("Compress", "video bit rate is " + bitrate);
        int bitrateNumber = 0;
        try {
            bitrateNumber = Integer.parseInt(bitrate);
        } catch (NumberFormatException e) {
            bitrateNumber = 0;
        }
        return bitrateNumber;

    }

    public static void showDetails(String videoInFile) {
        // Logs every format and stream field; compress calls it after encoding.
        FFprobe.execute("-v error -show_format -show_streams \"" + videoInFile + "\"");
        String details = Config.getLastCommandOutput();
        Log.w("Compress", "details is : \n" + details);
    }

    public static int getAudioBitrate(String videoInFile) {
        // Reads only the first audio stream; a video without audio gives 0, so compress then takes
        // nothing off its target rate.
        FFprobe.execute("-v error -select_streams a:0 -show_entries stream=bit_rate -of default=noprint_wrappers=1:nokey=1 \"" + videoInFile + "\"");
        String bitrate = Config.getLastCommandOutput().split("\n")[0];
        Log.w("Compress", "audio bit rate is " + bitrate);
        int bitrateNumber = 0;
        try {
            bitrateNumber = Integer.parseInt(bitrate);
        } catch (NumberFormatException e) {
            bitrateNumber = 0;
        }
        return bitrateNumber;
    }

    public static int getBitrate(String videoInFile) {
        // Reads the container-level rate, which covers all streams together, unlike the per-stream
        // probes.
        FFprobe.execute("-v error -show_entries format=bit_rate -of default=noprint_wrappers=1:nokey=1 \"" + videoInFile + "\"");
        String bitrate = Config.getLastCommandOutput().split("\n")[0];
        Log.w("Compress", "all bit rate is " + bitrate);
        return Integer.parseInt(bitrate);
    }

    public static int getSize(String videoInFile) {
        FFprobe.execute("-v error -show_entries format=size -of default=noprint_wrappers=1:nokey=1 \"" + videoInFile + "\"");
        String size = Config.getLastCommandOutput().split("\n")[0];
        Log.w("Compress", "all size is " + size);
        int sizeNumber = 0;
        try {
            sizeNumber = Integer.parseInt(size);
        } catch (NumberFormatException e) {
            sizeNumber = 0;
        }
        return sizeNumber;
    }


}
