package unnamed;

import android.annotation.SuppressLint;

import com.syvetor.basis.utils.date.DateStyle;
import com.ibalife.ibaboss.utils.date.Week;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DateUtils2 {

	private static final String defaultPattern =  StringDecoder.decode(new byte[]{}, new byte[]{});

	private static final ThreadLocal<SimpleDateFormat> formatCache =
			new ThreadLocal<>();

	private static final Object lock = new Object();

	/**
	 * 判断一个字符串日期是否合法
	 *
	 * @param strDate 被检查的字符串日期
	 *
	 * @return 合法为true
	 */
	public static boolean isDate(String strDate) {
		return strDate != null && detectStyle(strDate) != null;
	}



	/**
	 * 按旧格式解析日期字符串, 再按新格式输出
	 *
	 * @param date   日期字符串
	 * @param dstyle 旧格式
	 * @param format 新格式
	 *
	 * @return 转换后的字符串, 旧格式为空时返回null
	 */
	public static String convertToPattern(String date, DateStyle dstyle,
	                                      String format) {
		return dstyle != null
				? convertPattern(date, dstyle.getValue(), format)
				: null;
	}



	public static String convertDate(String date,
	                                 DateStyle newDateStyle) {
		return convertToStyle(date,
				newDateStyle);
	}



	public static String convertPatternToStyle(String src, String srcPattern,
	                                           DateStyle dstyle) {
		return dstyle != null
				? convertPattern(src, srcPattern, dstyle.getValue())
				: null;
	}

	/**
	 * 获取时间的分<br>
	 * 例如:某时间为 "2008-07-09 11:10:45" ,则返回 <code>10</code>
	 *
	 * @see #getField(Date, int)
	 *
	 * @param date 时间
	 *
	 * @return 返回分
	 */

	public static int getMinuteOfDate(Date date) {
		return getField(date, Calendar.MINUTE);
	}


	/**
	 * 按照自动识别的格式获取时间的分<br>
	 * 例如:某时间为 "2008-07-09 10:41:30" ,则返回 <code>41</code>
	 *
	 * @param strDate 字符串时间
	 *
	 * @return 返回分
	 */
	public static int getMinute(String strDate) {
		return getMinuteOfDate(parse2(strDate));
	}




	/**
	 * 将毫秒值拆分为天、时、分、秒
	 *
	 * @param mss 毫秒值
	 *
	 * @return long[]
	 */
	public static long[] splitDuration(long mss) {
		long[] times = new long[4];
		long day = mss / (1000 * 60 * 60 * 24);
		long hour = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
		long minute = (mss % (1000 * 60 * 60)) / (1000 * 60);
		long second = (mss % (1000 * 60)) / 1000;
		times[0] = day;
		times[1] = hour;
		times[2] = minute;
		times[3] = second;
		return times;
	}

	/**
	 * 自动识别一种结果时间字符串Style
	 *
	 * @param dateString 识别返回格式字符串
	 *
	 * @return 可能为空的时间格式
	 */
	public static DateStyle detectStyle(String dateString) {

		Map styleCalculate = new HashMap(); // Store timeStamp -> style
		List<Long> timeStamps = new ArrayList(); // Store the timeStamp list

		Date timeStampDate;
		// Traversal each Style
		for (DateStyle style : DateStyle.values()) {
			if (!style.isShowOnly()) {
				timeStampDate = null;
				if (dateString != null) {
					Date parsed = null;
					try {
						// only accept a parse that consumes the whole string
						ParsePosition position = new ParsePosition(0);
						parsed = getCachedFormat(style.getValue()).parse(dateString, position);
						if (position.getIndex() == dateString.length()) {
							timeStampDate = parsed;
						}
					}
					catch (Exception e) {
						e.printStackTrace();
						timeStampDate = parsed;
					}
				}
				if (timeStampDate != null) {
					timeStamps.add(timeStampDate.getTime());
					styleCalculate.put(timeStampDate.getTime(), style);
				}
			}
		}
		// calculate the result
		Date lastDate = closestTimestamp(timeStamps);
		DateStyle targetStyle = null;
		if (lastDate != null) {
			targetStyle = (DateStyle) styleCalculate.get(lastDate.getTime());
		}
		return targetStyle;
	}

	/***
	 * Into a group of timestamp, return one timestamp of the closest pair
	 *
	 * @param timeStamps
	 *            The timestamp group
	 * @return Target date, null represents search failed
	 */
	private static Date closestTimestamp(List<Long> timeStamps) {

		Map timeCalculate = new HashMap(); // store timeInterval and timeStamp pair
		List<Long> sortTimeList = new ArrayList(); // timeInterval List
		long closestTimestamp;
		long curTimeStamp = 0;
		if (timeStamps == null || timeStamps.size() <= 0) {
			closestTimestamp = 0;
		} else if (timeStamps.size() > 1) {

			// Traversal the search
			for (int i = 0; i < timeStamps.size(); i++) {
				long timeInterval;
				for (int j = i + 1; j < timeStamps.size(); j++) {
					timeInterval = Math.abs(timeStamps.get(i) - timeStamps.get(j));
					sortTimeList.add(timeInterval);
					timeCalculate.put(timeInterval, new long[]{timeStamps.get(i), timeStamps.get(j)});
				}
			}

			// Treated special circumstances
			if (sortTimeList.size() <= 0) {
				closestTimestamp = 0;
			} else {
				long minInterval = -1;
				// find most closedTime
				if (!sortTimeList.isEmpty()) {
					minInterval = sortTimeList.get(0);
					for (int i = 1; i < sortTimeList.size(); i++) {
						if (minInterval > sortTimeList.get(i)) {
							minInterval = sortTimeList.get(i);
						}
					}
				}
				// fetch the piece which match the most closedTime
				if (minInterval != -1) {
					long[] pairTimestamp = (long[]) timeCalculate.get(minInterval);
					// of the pair, take the one farther from curTimeStamp
					if (sortTimeList.size() > 1) {
						if (Math.abs(pairTimestamp[0] - curTimeStamp) <= Math.abs(pairTimestamp[1] - curTimeStamp)) {
							closestTimestamp = pairTimestamp[1];
						} else {
							closestTimestamp = pairTimestamp[0];
						}
					} else {
						closestTimestamp = 0;
					}
				} else {
					closestTimestamp = 0;
				}

			}
		} else {
			// when only one date can be parsed
			closestTimestamp = timeStamps.get(0);
		}
		return closestTimestamp == 0 ? null : new Date(closestTimestamp);
	}

	/**
	 * 按固定格式格式化后再解析, 得到截掉格式以外部分的时间戳, 失败时返回原值
	 *
	 * @param timeMillis 毫秒值
	 *
	 * @return 处理后的毫秒值
	 */
	public static long normalizeMillis(long timeMillis) {
		try {
			SimpleDateFormat format = getCachedFormat( StringDecoder.decode(new byte[]{}, new byte[]{}));
			return format.parse(format.format(new Date(timeMillis)))
					.getTime();
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return timeMillis;
	}



	/**
	 * 计算两段时间差
	 *
	 * @param milliOuter 时间参数 1 , 毫秒值
	 * @param milliInner 时间参数 2 , 毫秒值
	 *
	 * @return 相差天数, 正数表示 {@code milliOuter} 晚于 {@code milliInner}
	 */
	public static int daysBetweenMillis(long milliOuter, long milliInner) {

		return (int) ((milliOuter - milliInner) / (1000L * 86400));
	}


	/**
	 * 给日期字符串加上几小时, 结果保持原格式
	 *
	 * @param date      被计算的时间
	 * @param hourAmount 加的小时值
	 *
	 * @return 计算后的日期字符串
	 */
	public static String addHoursToString(String date,
	                                      int hourAmount) {
		return addFieldToString(date, Calendar.HOUR_OF_DAY, hourAmount);
	}

	/**
	 * 按指定格式格式化日期
	 *
	 * @param date    input
	 * @param pattern 格式
	 *
	 * @return 格式化后的字符串, 失败时返回null
	 */
	public static String format3(Date date, String pattern) {
		if (date != null) {
			try {
				SimpleDateFormat df = getCachedFormat(pattern);
				return df.format(date);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}



	/**
	 * 移动若干秒后的时间
	 *
	 * @param date       被计算的日期
	 * @param secondAmount 加的秒数
	 *
	 * @return 计算后的日期对象
	 */
	public static Date addSeconds(Date date, int secondAmount) {
		return addField(date, Calendar.SECOND, secondAmount);
	}

	/**
	 * 获取时间的默认格式
	 * HH:mm:ss
	 *
	 * @param date input
	 *
	 * @return 格式化后的时间
	 */
	public static String formatTime(Date date) {
		return format2(date, DateStyle.HH_MM_SS);
	}



	/**
	 * 移动若干分钟后的时间
	 *
	 * @param date       被计算的日期
	 * @param minuteAmount 加的分钟数
	 *
	 * @return 计算后的日期对象
	 */
	public static Date addMinutes(Date date, int minuteAmount)
	{
		return addField(date, Calendar.MINUTE, minuteAmount);
	}
	/**
	 * 给日期字符串加上几分钟, 结果保持原格式
	 *
	 * @param strDate       被计算的日期字符串
	 * @param minuteAmount 加的分钟数
	 *
	 * @return 计算后的日期字符串
	 */
	public static String addMinutes(String strDate, int minuteAmount) {
		return addFieldToString(strDate, Calendar.MINUTE, minuteAmount);
	}

	/**
	 * 给日期字符串加上几天, 结果保持原格式
	 *
	 * @param strDate   被计算的日期字符串
	 * @param dayAmount 加的天数
	 *
	 * @return 计算后的日期字符串
	 */
	public static String addDays(String strDate, int dayAmount) {
		return addFieldToString(strDate, Calendar.DATE, dayAmount);
	}



	/**
	 * 移动若干天后的时间
	 *
	 * @param date      被计算的日期
	 * @param dayAmount 加的天数
	 *
	 * @return 计算后的日期
	 */
	public static Date addDays(Date date, int dayAmount) {
		return addField(date, Calendar.DATE, dayAmount);
	}

	/**
	 * 毫秒值转换为天数
	 *
	 * @param ms 毫秒值
	 * @return 天数
	 */
	public static long msToDays(long ms) {
		return ms / (1000 * 3600 * 24);
	}

	/**
	 * 获取日期在当月的天数
	 *
	 * @return 日
	 */
	public static int getDay(Date date) {
		return getField(date, Calendar.DAY_OF_MONTH);
	}

	/**
	 * 移动若干年后的时间
	 *
	 * @param date   被计算的日期
	 * @param amount 加的年数
	 *
	 * @return 计算后的日期对象
	 */
	public static Date addYears(Date date, int amount)
	{
		return addField(date, Calendar.YEAR, amount);
	}

	/**
	 * 给日期字符串加上几年, 结果保持原格式
	 *
	 * @param date       被计算的日期字符串
	 * @param yearAmount 加的年数
	 *
	 * @return 计算后的日期字符串
	 */
	public static String addYears(String date, int yearAmount) {
		return addFieldToString(date, Calendar.YEAR, yearAmount);
	}



	/**
	 * 两个日期按天相差的天数(绝对值)
	 *
	 * @param date      日期
	 * @param otherDate 另一个日期
	 *
	 * @return 精确度最大到天, 无法计算时返回-1
	 */
	public static int daysBetween(Date date, Date otherDate) {
		String s1 = formatDate(date);
		String s2 = formatDate(otherDate);
		Date d1 = parseWithStyle(s1, DateStyle.YYYY_MM_DD);
		Date d2 = parseWithStyle(s2, DateStyle.YYYY_MM_DD);
		int days = -1;
		if (d1 != null && d2 != null) {
			days = (int) Math.round(Math.abs(d1.getTime() - d2.getTime()) / (1000.0 * 60 * 60 * 24));
		}

		return days;
	}

	/**
	 * 两个日期字符串按天相差的天数(绝对值)
	 *
	 * @param date      日期字符串
	 * @param otherDate 另一个日期字符串
	 *
	 * @return 精确度最大到天, 无法计算时返回-1
	 */
	public static int daysBetween(String date, String otherDate) {
		return daysBetween(parse2(date), parse2(otherDate));
	}


	/**
	 * 自动识别格式并解析日期字符串
	 *
	 * @param dateString 字符串时间
	 *
	 * @return 解析后的时间对象
	 */
	public static Date parse2(String dateString) {
		DateStyle dateStyle = detectStyle(dateString);
		return parseWithStyle(dateString, dateStyle);
	}



	/**
	 * 获取时间的默认格式
	 * YYYY-MM-DD
	 *
	 * @param date 被转换的时间
	 *
	 * @return 返回的字符串时间
	 */
	public static String formatDate(Date date) {
		return format2(date, DateStyle.YYYY_MM_DD);
	}

	/**
	 * 获得指定日期的星期<br>
	 *
	 * @param date 时间
	 *
	 * @return {@link Week}
	 */
	public static Week getWeekOfDate(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		int w = cal.get(Calendar.DAY_OF_WEEK) - 1;

		Week week=null;
		switch (w){
			case 0:
				week = Week.SUNDAY;
				break;
			case 1:
				week = Week.MONDAY;
				break;
			case 2:
				week = Week.TUESDAY;
				break;
			case 3:
				week = Week.WEDNESDAY;
				break;
			case 4:
				week = Week.THURSDAY;
				break;
			case 5:
				week = Week.FRIDAY;
				break;
			case 6:
				week = Week.SATURDAY;
				break;
		}

		return week;
	}


	/**
	 * 获得默认时间格式并转换时间
	 * HH:mm:ss
	 *
	 * @param date 字符串时间
	 *
	 * @return 格式化后的时间
	 */
	public static String formatTimeString(String date) {
		return convertToStyle(date, DateStyle.HH_MM_SS);
	}

	/**
	 * 给日期字符串加上几秒, 结果保持原格式
	 *
	 * @param strDate       被计算的日期字符串
	 * @param secondAmount 加的秒数
	 *
	 * @return 计算后的日期字符串
	 */
	public static String addSeconds(String strDate, int secondAmount) {
		return addFieldToString(strDate, Calendar.SECOND, secondAmount);
	}

	/**
	 * 获得指定日期的年份<br>
	 *
	 * @param date 字符串时间
	 *
	 * @return 年份
	 */
	public static int getYear(String date) {
		return getYear(parse2(date));
	}

	/**
	 * 获取时间的默认格式
	 *
	 * @param date    被转换的时间
	 * @param pattern 字符串格式
	 *
	 * @return 返回的字符串时间
	 */
	public static String format2(Date date, DateStyle pattern) {
		return pattern != null ? format3(date, pattern.getValue()) : null;
	}

	/**
	 * 获得指定日期的年份<br>
	 *
	 * @param date 时间
	 *
	 * @return 年份
	 */
	public static int getYear(Date date) {
		return getField(date, Calendar.YEAR);
	}

	/**
	 * 获得当前线程缓存的SimpleDateFormat, 并应用指定格式
	 *
	 * @param pattern
	 *            定义的DateFormat
	 *
	 * @return SimpleDateFormat
	 * @throws RuntimeException
	 *             e
	 */
	@SuppressLint("SimpleDateFormat")
	private static SimpleDateFormat getCachedFormat(String pattern)
			throws RuntimeException {
		ThreadLocal<SimpleDateFormat> cache = formatCache;
		SimpleDateFormat dateFormat = cache.get();
		if (dateFormat == null) {
			synchronized (lock) {
				dateFormat = new SimpleDateFormat(pattern);
				dateFormat.setLenient(false);
				cache.set(dateFormat);
			}
		}

		// pattern可能会改变
		dateFormat.applyPattern(pattern);

		return dateFormat;
	}

	/**
	 * 按照指定格式转换日期
	 *
	 * @param strDate 待转换的时间
	 * @param pattern 定义的格式
	 *
	 * @return date, 失败时返回null
	 */
	public static Date parseWithPattern(String strDate, String pattern) {
		if (strDate != null) {
			try {
				SimpleDateFormat format = getCachedFormat(pattern);
				return format.parse(strDate);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * 获取日期元素
	 *
	 * @param date 日期
	 * @param field 元素属性（月，日，年。。。）
	 *
	 * @return 元素值, 日期为空时返回0
	 */
	private static int getField(Date date, int field)
	{
		int result = 0;
		Calendar tempCal = Calendar.getInstance();
		if (date != null) {
			tempCal.setTime(date);
			result = tempCal.get(field);
		}
		return result;
	}




	/**
	 * 以指定的格式转换字符串日期
	 *
	 * @param oldDateString 待转换的时间字符串
	 * @param oldPattern 待转换的格式
	 * @param newPattern 想要转换的格式
	 *
	 * @return 转换好的日期字符串
	 */
	public static String convertPattern(
			String oldDateString,
			String oldPattern,
			String newPattern) {
		return format3(parseWithPattern(oldDateString, oldPattern), newPattern);
	}




	public static String convertDetectedToPattern(String date, String format) {
		return convertToPattern(date, detectStyle(date), format);
	}


	/**
	 * 获取时间的月, 从1开始<br>
	 * 例如:某时间为 "2008-07-09 11:10:45" ,则返回 <code>7</code>
	 *
	 * @param date 时间
	 *
	 * @return 返回月
	 */
	public static int getMonth(Date date) {
		return getField(date, Calendar.MONTH) + 1;
	}

	/**
	 * 按照自动识别的格式获取时间的月, 从1开始
	 *
	 * @param date 字符串时间
	 *
	 * @return 返回月
	 */
	public static int getMonth(String date) {
		return getMonth(parse2(date));
	}




	/**
	 * 给日期字符串加上几个月, 结果保持原格式
	 *
	 * @param strDate      被计算的日期字符串
	 * @param monthAmount 加的月数
	 *
	 * @return 计算后的字符串日期
	 */
	public static String addMonthsToString(String strDate, int monthAmount) {
		return addFieldToString(strDate, Calendar.MONTH, monthAmount);
	}





	/**
	 * 从旧格式到新格式的日期转化
	 *
	 * @param src 原始日期字符串
	 * @param oldDateStyle 原始style
	 * @param newDateStyle 目标style
	 *
	 * @return 转换好的日期字符串, 可能为null
	 */
	public static String convertStyle(String src, DateStyle oldDateStyle, DateStyle newDateStyle) {
		return oldDateStyle != null && newDateStyle != null
				? convertPattern(src, oldDateStyle.getValue(), newDateStyle.getValue())
				: null;
	}

	/**
	 * 获取时间的默认格式
	 * YYYY-MM-DD
	 *
	 * @param date 被转换的时间
	 *
	 * @return 返回的字符串时间
	 */
	public static String toDateString(String date) {
		return convertToStyle(date, DateStyle.YYYY_MM_DD);
	}

	/**
	 * 获得指定日期的小时(24小时制)<br>
	 *
	 * @param date 日期
	 * @return 小时
	 */
	public static int getHourOfDay(String date) {
		return getHourOfDay(parse2(date));
	}

	/**
	 * 移动日期字符串的某个属性, 结果保持原格式
	 *
	 * @param date     被计算的日期字符串
	 * @param field     移动哪部分属性
	 * @param amount 加的值
	 *
	 * @return 计算后的日期字符串, 无法识别格式时返回null
	 */
	private static String addFieldToString(String date, int field, int amount) {
		DateStyle style = detectStyle(date);
		if (style != null) {
			Date oldDate = parseWithStyle(date, style);
			Date newDate = addField(oldDate, field, amount);
			return format2(newDate, style);
		} else {
			return null;
		}
	}

	/**
	 * 移动日期的某个属性
	 *
	 * @param date   被计算的日期
	 * @param field  移动哪部分属性
	 * @param amount 加的值
	 *
	 * @return 计算后的日期, 日期为空时返回null
	 */
	private static Date addField(Date date, int field, int amount) {
		if (date == null) {
			return null;
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(field, amount);
		return calendar.getTime();
	}

	/**
	 * 获得日期字符串对应的{@link Week}
	 *
	 * @param date 日期字符串
	 *
	 * @return 返回一个week, 无法识别格式时返回null
	 */
	public static Week getWeek(String date) {
		DateStyle style = detectStyle(date);
		if (style == null) {
			return null;
		}
		Date newDate = parseWithStyle(date, style);
		return getWeekOfDate(newDate);
	}

	/**
	 * 按照自动识别的格式获取日期在当月的天数
	 *
	 * @param date 字符串时间
	 *
	 * @return 日
	 */
	public static int getDay(String date) {
		return getDay(parse2(date));
	}

	/**
	 * 以指定的格式转换字符串日期
	 *
	 * @param date    待转换的时间字符串
	 * @param newDateStyle 新的格式
	 *
	 * @return 重新生成的时间字符串
	 */
	public static String convertToStyle(String date,
	                                    DateStyle newDateStyle) {
		return convertStyle(date, detectStyle(date), newDateStyle);
	}

	/**
	 * 移动到月后的时间
	 *
	 * @param date        被计算的日期
	 * @param monthAmount 加的值
	 *
	 * @return 计算后的日期
	 */
	public static Date addMonths(Date date, int monthAmount) {
		return addField(date, Calendar.MONTH, monthAmount);
	}

	/**
	 * 将日期字符串化为日期对象
	 *
	 * @param date    字符串日期
	 * @param style 定义的解析格式
	 *
	 * @return 日期对象
	 */
	public static Date parseWithStyle(final String date, final DateStyle style) {
		if (style != null) {
			return parseWithPattern(date, style.getValue());
		}
		return null;
	}

	/**
	 * 按照自动识别的格式获取时间的秒<br>
	 * 例如:某时间为 "2008-07-09 11:10:45" ,则返回 <code>45</code>
	 *
	 * @param datetime 输入时分秒日期字符串
	 *
	 * @return 获得的对应秒数
	 */
	public static int getSecond(String datetime) {
		return getSecond(parse2(datetime));
	}

	/**
	 * 获取时间的秒
	 *
	 * @param date 时间
	 *
	 * @return 秒
	 */
	public static int getSecond(Date date) {
		return getField(date, Calendar.SECOND);
	}

	/**
	 * 移动到小时后的时间
	 *
	 * @param date       被计算的日期
	 * @param hourAmount 加的时数
	 *
	 * @return 计算后的日期
	 */
	public static Date addHours(Date date, int hourAmount)
	{
		return addField(date, Calendar.HOUR_OF_DAY, hourAmount);
	}

	/**
	 * 获得指定日期的小时(24小时制)
	 *
	 * @param date 日期
	 *
	 * @return 小时
	 */
	public static int getHourOfDay(Date date) {
		return getField(date, Calendar.HOUR_OF_DAY);
	}
}
