/*
 * Builds a fixed, two-language set of cat quiz questions in memory when a QuestionBank is
 * constructed. The constructor creates one BrowserState per question. It writes English text into
 * index 0 and Russian text into index 1, both of the titles array and of each of four option rows,
 * then appends the object to the public questions list. Nothing needs calling besides the
 * constructor; once it returns, the list holds 41 entries in the order the blocks appear, and
 * other code reads them by position.
 */
package com.dortevo.catsoftheworld;

import java.util.ArrayList;

/**
 * Being final, the class cannot be subclassed, and it has no methods of its own, so all behaviour
 * sits in the constructor. Each new QuestionBank builds its own list and its own 41 BrowserState
 * objects. Two instances therefore never share question objects, and changes made through one
 * bank's list do not show in another's.
 */
public final class QuestionBank {

    // All quiz questions, each with its texts and answer options.
    public ArrayList questions = new ArrayList();

    /**
     * Repeats one pattern 41 times: create a BrowserState, fill titles[0] and titles[1], fill
     * rows[0..3][0] and rows[0..3][1], then add it. This depends on BrowserState allocating its
     * arrays with titles of at least two slots and rows of at least four rows by two columns. A
     * shorter array throws ArrayIndexOutOfBoundsException and a null array throws
     * NullPointerException; either one escapes the constructor, so the caller never gets a
     * half-filled bank.
     */
    public QuestionBank() {
        // Creating each of the question data structure objects
        BrowserState theQuestion1 = new BrowserState();

        // Inside the title, "\n\n" separates the question line from a hint paragraph, so a view
        // that shows the string as it is places a blank line between them. Only the first seven
        // questions carry such a hint; the later titles are a single sentence.
        theQuestion1.titles[0] = "Which breed of cats is the smallest (by weight)?\n\nAdult females weight about 1,5-2 kg. Adult males weight no more than 3 kg.";
        // Index 1 of titles holds the Russian form of the same question, including the hint after
        // its own "\n\n". An edit to one language's text has to be matched in the other, because a
        // language switch only changes which index is read.
        theQuestion1.titles[1] = "Какая порода кошек самая маленькая (по весу)?\n\nВзрослые кошки весят 1,5-2 кг. Взрослые коты редко достигают 3 кг.";
        // The first index of rows is the option's position (0 to 3) and the second is the language
        // (0 English, 1 Russian). Both cells of a row must name the same option. A reader that
        // moves from English to Russian at the same row position then shows the same choice, just
        // translated.
        theQuestion1.rows[0][0] = "Singapura";
        theQuestion1.rows[0][1] = "Сингапура";
        theQuestion1.rows[1][0] = "Munchkin";
        theQuestion1.rows[1][1] = "Манчкин";
        theQuestion1.rows[2][0] = "Burmilla";
        theQuestion1.rows[2][1] = "Бурмилла";
        theQuestion1.rows[3][0] = "Turkish Angora";
        theQuestion1.rows[3][1] = "Турецкая Ангора";

        // add appends at the end of the list, so this first question lands at index 0. Each later
        // add takes the next index, up to 40.
        questions.add(theQuestion1);

        // From here on each block follows the first one step for step. Inserting or removing a
        // block shifts the list index of every question after it, which matters to any code that
        // picks questions by number.
        BrowserState theQuestion2 = new BrowserState();
        theQuestion2.titles[0] = "Which breed of cats is the largest (by weight)?\n\nAdult cats weight up to 15 kg.";
        theQuestion2.titles[1] = "Какая порода кошек самая крупная (по весу)?\n\nВес взрослой особи достигает 15 кг.";
        theQuestion2.rows[0][0] = "Maine Coon";
        theQuestion2.rows[0][1] = "Мейн-кун";
        theQuestion2.rows[1][0] = "Ragdoll";
        theQuestion2.rows[1][1] = "Рэгдолл";
        theQuestion2.rows[2][0] = "Savanna";
        theQuestion2.rows[2][1] = "Саванна";
        theQuestion2.rows[3][0] = "Ocicat";
        theQuestion2.rows[3][1] = "Оцикет";
        questions.add(theQuestion2);

        BrowserState theQuestion3 = new BrowserState();
        // The "$4,000" figure, with its comma and dollar sign, is ordinary string content. Nothing
        // here parses numbers out of titles.
        theQuestion3.titles[0] = "Which breed of cats is the most expensive?\n\nSingle cat costs more than $4,000.";
        theQuestion3.titles[1] = "Какая порода кошек самая дорогая?\n\nСтоимость особи начинается от $4,000.";
        theQuestion3.rows[0][0] = "Savanna";
        theQuestion3.rows[0][1] = "Саванна";
        theQuestion3.rows[1][0] = "Bengal";
        theQuestion3.rows[1][1] = "Бенгальская";
        theQuestion3.rows[2][0] = "Sphynx";
        theQuestion3.rows[2][1] = "Сфинкс";
        theQuestion3.rows[3][0] = "Ragdoll";
        theQuestion3.rows[3][1] = "Рэгдолл";
        questions.add(theQuestion3);

        BrowserState theQuestion4 = new BrowserState();
        // Several breed names, such as "Savanna" and "Bengal", recur across questions. Each block
        // writes its own string literal, so renaming or respelling a breed means changing every
        // block and both language columns where it appears.
        theQuestion4.titles[0] = "Which breed of cats is the fastest?\n\nCat's speed may hit 58 km/h.";
        theQuestion4.titles[1] = "Какая порода кошек самая быстрая?\n\nСкорость бега может достигать 58 км/ч.";
        theQuestion4.rows[0][0] = "Egyptian Mau";
        theQuestion4.rows[0][1] = "Египетская Мау";
        theQuestion4.rows[1][0] = "Bengal";
        theQuestion4.rows[1][1] = "Бенгальская";
        theQuestion4.rows[2][0] = "Savanna";
        theQuestion4.rows[2][1] = "Саванна";
        theQuestion4.rows[3][0] = "Arabian Mau";
        theQuestion4.rows[3][1] = "Аравийский Мау";
        questions.add(theQuestion4);

        BrowserState theQuestion5 = new BrowserState();
        theQuestion5.titles[0] = "Which breed of cats is the shortest (by height)?\n\nLegs are 2-3 times shorter than normal cat's legs. The shortest female cat has height of 15 cm.";
        theQuestion5.titles[1] = "Какая порода кошек самая низкорослая (коротконогая)?\n\nЛапки короче, чем у обычных кошек, в 2-3 раза. Самая маленькая представительница породы имеет рост в 15 см.";
        theQuestion5.rows[0][0] = "Munchkin";
        theQuestion5.rows[0][1] = "Манчкин";
        theQuestion5.rows[1][0] = "American Curl";
        theQuestion5.rows[1][1] = "Американский кёрл";
        theQuestion5.rows[2][0] = "Snowshoe";
        theQuestion5.rows[2][1] = "Сноу-шу";
        theQuestion5.rows[3][0] = "Chausie";
        theQuestion5.rows[3][1] = "Чаузи";
        questions.add(theQuestion5);

        BrowserState theQuestion6 = new BrowserState();
        theQuestion6.titles[0] = "Which breed of cats is the tallest (by height)?\n\nCat's height (back) reaches 45 cm.";
        theQuestion6.titles[1] = "Какая порода кошек самая высокая?\n\nРост особей достигает 45 см в холке.";
        theQuestion6.rows[0][0] = "Savanna";
        theQuestion6.rows[0][1] = "Саванна";
        theQuestion6.rows[1][0] = "Maine Coon";
        theQuestion6.rows[1][1] = "Мейн-кун";
        theQuestion6.rows[2][0] = "Norwegian Forest Cat";
        theQuestion6.rows[2][1] = "Норвежская лесная";
        theQuestion6.rows[3][0] = "Egyptian Mau";
        theQuestion6.rows[3][1] = "Египетская Мау";
        questions.add(theQuestion6);

        BrowserState theQuestion7 = new BrowserState();
        // The backslash-escaped quotes produce literal double quotes around "limp" in the
        // displayed text. The Russian title below uses the same escape.
        theQuestion7.titles[0] = "Which breed of cats is the most calm?\n\nThese cats tend to become \"limp\" in hands.";
        theQuestion7.titles[1] = "Какая порода кошек самая спокойная?\n\nКошки этой породы буквально \"обмякают\" в руках.";
        theQuestion7.rows[0][0] = "Ragdoll";
        theQuestion7.rows[0][1] = "Рэгдолл";
        theQuestion7.rows[1][0] = "British";
        theQuestion7.rows[1][1] = "Британская";
        theQuestion7.rows[2][0] = "Exotic";
        theQuestion7.rows[2][1] = "Экзотическая";
        theQuestion7.rows[3][0] = "Persian";
        theQuestion7.rows[3][1] = "Персидская";
        questions.add(theQuestion7);

        BrowserState theQuestion8 = new BrowserState();
        // Titles from this question onward have no hint paragraph, so they contain no "\n\n"
        // break. Only the option rows carry the rest of the content.
        theQuestion8.titles[0] = "Which breed of cats shows very high physical activity?";
        theQuestion8.titles[1] = "Какая из этих пород кошек отличается очень высокой физической активностью?";
        theQuestion8.rows[0][0] = "Bengal";
        theQuestion8.rows[0][1] = "Бенгальская";
        theQuestion8.rows[1][0] = "Himalayan";
        theQuestion8.rows[1][1] = "Гималайская";
        theQuestion8.rows[2][0] = "Birman";
        theQuestion8.rows[2][1] = "Бирманская";
        theQuestion8.rows[3][0] = "Chartreux";
        theQuestion8.rows[3][1] = "Шартрез";
        questions.add(theQuestion8);

        BrowserState theQuestion9 = new BrowserState();
        theQuestion9.titles[0] = "Which breed of cats shows very low physical activity?";
        theQuestion9.titles[1] = "Какая из этих пород кошек отличается очень низкой физической активностью?";
        // The same breed can show up as an option in questions with opposite wording; "British"
        // appears both here and under high intelligence. Each question's rows stand alone, so no
        // cross-question consistency is enforced.
        theQuestion9.rows[0][0] = "British";
        theQuestion9.rows[0][1] = "Британская";
        theQuestion9.rows[1][0] = "Sphynx";
        theQuestion9.rows[1][1] = "Сфинкс";
        theQuestion9.rows[2][0] = "Egyptian Mau";
        theQuestion9.rows[2][1] = "Египетская Мау";
        theQuestion9.rows[3][0] = "Abyssinian";
        theQuestion9.rows[3][1] = "Абиссинская";
        questions.add(theQuestion9);

        BrowserState theQuestion10 = new BrowserState();
        theQuestion10.titles[0] = "Which breed of cats has very high intelligence?";
        theQuestion10.titles[1] = "Какая из этих пород кошек отличается очень высоким интеллектом?";
        // All four rows are filled in the same order as the earlier blocks: row 0 first, then 1, 2
        // and 3. Each row sets English before Russian, so every BrowserState is complete before it
        // is added.
        theQuestion10.rows[0][0] = "Sphynx";
        theQuestion10.rows[0][1] = "Сфинкс";
        theQuestion10.rows[1][0] = "Persian";
        theQuestion10.rows[1][1] = "Персидская";
        theQuestion10.rows[2][0] = "British";
        theQuestion10.rows[2][1] = "Британская";
        theQuestion10.rows[3][0] = "Scottish Fold";
        theQuestion10.rows[3][1] = "Шотландская вислоухая";
        questions.add(theQuestion10);

        BrowserState theQuestion11 = new BrowserState();
        theQuestion11.titles[0] = "Which breed of cats has very low intelligence?";
        theQuestion11.titles[1] = "Какая из этих пород кошек отличается относительно низким интеллектом?";
        theQuestion11.rows[0][0] = "Persian";
        theQuestion11.rows[0][1] = "Персидская";
        theQuestion11.rows[1][0] = "Balinese";
        theQuestion11.rows[1][1] = "Балийская";
        theQuestion11.rows[2][0] = "Bengal";
        theQuestion11.rows[2][1] = "Бенгальская";
        theQuestion11.rows[3][0] = "Siamese";
        theQuestion11.rows[3][1] = "Сиамская";
        questions.add(theQuestion11);

        BrowserState theQuestion12 = new BrowserState();
        theQuestion12.titles[0] = "Which breed of cats has higher curiosity?";
        theQuestion12.titles[1] = "Какая из этих пород кошек отличается повышенным любопытством?";
        theQuestion12.rows[0][0] = "Cornish Rex";
        theQuestion12.rows[0][1] = "Корниш рекс";
        theQuestion12.rows[1][0] = "Nebelung";
        theQuestion12.rows[1][1] = "Нибелунг";
        theQuestion12.rows[2][0] = "Ragdoll";
        theQuestion12.rows[2][1] = "Рэгдолл";
        theQuestion12.rows[3][0] = "Chartreux";
        theQuestion12.rows[3][1] = "Шартрез";
        questions.add(theQuestion12);

        BrowserState theQuestion13 = new BrowserState();
        theQuestion13.titles[0] = "Which breed of cats has lower curiosity?";
        theQuestion13.titles[1] = "Какая из этих пород кошек отличается пониженным любопытством?";
        // Rows never reference other questions' objects. Even where "Bengal"/"Бенгальская"
        // repeats, each BrowserState gets its own entries, so changing one row cannot alter
        // another question.
        theQuestion13.rows[0][0] = "LaPerm";
        theQuestion13.rows[0][1] = "Лаперм";
        theQuestion13.rows[1][0] = "Bengal";
        theQuestion13.rows[1][1] = "Бенгальская";
        theQuestion13.rows[2][0] = "Peterbald";
        theQuestion13.rows[2][1] = "Петерболд";
        theQuestion13.rows[3][0] = "Oriental";
        theQuestion13.rows[3][1] = "Ориентальная";
        questions.add(theQuestion13);

        BrowserState theQuestion14 = new BrowserState();
        theQuestion14.titles[0] = "Which breed of cats has louder voice?";
        theQuestion14.titles[1] = "Какая из этих пород кошек отличается громким голосом?";
        theQuestion14.rows[0][0] = "Peterbald";
        theQuestion14.rows[0][1] = "Петерболд";
        theQuestion14.rows[1][0] = "Don Sphynx";
        theQuestion14.rows[1][1] = "Донской сфинкс";
        theQuestion14.rows[2][0] = "Manx";
        theQuestion14.rows[2][1] = "Мэнкс";
        theQuestion14.rows[3][0] = "Russian Blue";
        theQuestion14.rows[3][1] = "Русская голубая";
        questions.add(theQuestion14);

        BrowserState theQuestion15 = new BrowserState();
        theQuestion15.titles[0] = "Which breed of cats has quieter voice?";
        theQuestion15.titles[1] = "Какая из этих пород кошек отличается тихим голосом?";
        theQuestion15.rows[0][0] = "American Wirehair";
        theQuestion15.rows[0][1] = "Американская жесткошёрстная";
        theQuestion15.rows[1][0] = "Sphynx";
        theQuestion15.rows[1][1] = "Сфинкс";
        theQuestion15.rows[2][0] = "LaPerm";
        theQuestion15.rows[2][1] = "Лаперм";
        theQuestion15.rows[3][0] = "Cornish Rex";
        theQuestion15.rows[3][1] = "Корниш рекс";
        questions.add(theQuestion15);

        BrowserState theQuestion16 = new BrowserState();
        // The apostrophe in "it's" needs no escaping inside a Java double-quoted string. Only
        // double quotes and backslashes would.
        theQuestion16.titles[0] = "Which cat is unable to land on it's paws after fall?";
        theQuestion16.titles[1] = "Кошки какой породы не умеют приземляться на лапы после падения?";
        theQuestion16.rows[0][0] = "Ragdoll";
        theQuestion16.rows[0][1] = "Рэгдолл";
        theQuestion16.rows[1][0] = "Norwegian Forest Cat";
        theQuestion16.rows[1][1] = "Норвежская лесная";
        theQuestion16.rows[2][0] = "Japanese Bobtail";
        theQuestion16.rows[2][1] = "Японский бобтейл";
        theQuestion16.rows[3][0] = "Cymric";
        theQuestion16.rows[3][1] = "Кимрик";
        questions.add(theQuestion16);

        BrowserState theQuestion17 = new BrowserState();
        // Options here are body parts rather than breeds, which shows that rows hold any free
        // text. The row layout does not assume breed names.
        theQuestion17.titles[0] = "Which cat's body part has strictly unique pattern (much like men's fingerprints)?";
        theQuestion17.titles[1] = "Какая часть тела кошки обладает строго индивидуальным рисунком (как отпечатки пальцев у людей)?";
        theQuestion17.rows[0][0] = "Skin on the nose";
        theQuestion17.rows[0][1] = "Кожа на носу";
        theQuestion17.rows[1][0] = "Pads of legs";
        theQuestion17.rows[1][1] = "Подушечки лап";
        theQuestion17.rows[2][0] = "Iris of the eye";
        theQuestion17.rows[2][1] = "Радужная оболочка глаз";
        theQuestion17.rows[3][0] = "Cartilages of ears";
        theQuestion17.rows[3][1] = "Ушные раковины";
        questions.add(theQuestion17);

        BrowserState theQuestion18 = new BrowserState();
        theQuestion18.titles[0] = "Cat's heart rate in comparison with men's is...";
        theQuestion18.titles[1] = "Частота сердцебиения у кошки в сравнении с таковой у человека...";
        // These four options differ only in factor (2 or 4) and direction. Each wording is given
        // separately for both languages rather than being built from parts.
        theQuestion18.rows[0][0] = "2 times higher";
        theQuestion18.rows[0][1] = "Выше в 2 раза";
        theQuestion18.rows[1][0] = "2 times lower";
        theQuestion18.rows[1][1] = "Ниже в 2 раза";
        theQuestion18.rows[2][0] = "4 times higher";
        theQuestion18.rows[2][1] = "Выше в 4 раза";
        theQuestion18.rows[3][0] = "4 times lower";
        theQuestion18.rows[3][1] = "Ниже в 4 раза";
        questions.add(theQuestion18);

        BrowserState theQuestion19 = new BrowserState();
        theQuestion19.titles[0] = "Cat's ear may rotate by...";
        theQuestion19.titles[1] = "Ухо кошки поворачивается на...";
        // Both language columns hold the same text here. Both are still assigned, so reading
        // either index at this row returns the angle string rather than whatever BrowserState
        // started with.
        theQuestion19.rows[0][0] = "180º";
        theQuestion19.rows[0][1] = "180º";
        theQuestion19.rows[1][0] = "90º";
        theQuestion19.rows[1][1] = "90º";
        theQuestion19.rows[2][0] = "270º";
        theQuestion19.rows[2][1] = "270º";
        theQuestion19.rows[3][0] = "360º";
        theQuestion19.rows[3][1] = "360º";
        questions.add(theQuestion19);

        BrowserState theQuestion20 = new BrowserState();
        theQuestion20.titles[0] = "Wild cats in comparison with domestic ones live...";
        theQuestion20.titles[1] = "Дикие кошки, по сравнению с домашними, живут...";
        theQuestion20.rows[0][0] = "4 times shorter";
        theQuestion20.rows[0][1] = "В 4 раза меньше";
        theQuestion20.rows[1][0] = "Equally long";
        theQuestion20.rows[1][1] = "Одинаково долго";
        theQuestion20.rows[2][0] = "4 times longer";
        theQuestion20.rows[2][1] = "В 4 раза дольше";
        theQuestion20.rows[3][0] = "2 times shorter";
        theQuestion20.rows[3][1] = "В 2 раза меньше";
        questions.add(theQuestion20);

        BrowserState theQuestion21 = new BrowserState();
        theQuestion21.titles[0] = "The oldest cat in the world died in Texas, USA, at the age of...";
        theQuestion21.titles[1] = "Самая старая в мире кошка из Техаса, США, умерла в возрасте...";
        // Ages are plain text, not numbers. Their order in rows 0 to 3 (38, 36, 24, 42) is not
        // sorted, and no code here compares or sorts them.
        theQuestion21.rows[0][0] = "38 years";
        theQuestion21.rows[0][1] = "38 лет";
        theQuestion21.rows[1][0] = "36 years";
        theQuestion21.rows[1][1] = "36 лет";
        theQuestion21.rows[2][0] = "24 years";
        theQuestion21.rows[2][1] = "24 года";
        theQuestion21.rows[3][0] = "42 years";
        theQuestion21.rows[3][1] = "42 лет";
        questions.add(theQuestion21);

        BrowserState theQuestion22 = new BrowserState();
        theQuestion22.titles[0] = "The heaviest cat on record (by Guiness Book of World Records) was...";
        theQuestion22.titles[1] = "Самым толстым зарегистрированным котом (или кошкой), согласно Книге рекордов Гиннесса, был...";
        // Each option packs a name, a weight and a country into one string, with commas as text.
        // Nothing splits it into fields, so it is shown as a single option.
        theQuestion22.rows[0][0] = "Himmy, 21 kg, from Australia";
        theQuestion22.rows[0][1] = "Химми, 21 кг, из Австралии";
        theQuestion22.rows[1][0] = "Molly, 25 kg, from USA";
        theQuestion22.rows[1][1] = "Молли, 25 кг, из США";
        theQuestion22.rows[2][0] = "Penny, 18 kg, from Great Britain";
        theQuestion22.rows[2][1] = "Пенни, 18 кг, из Великобритании";
        theQuestion22.rows[3][0] = "Tabby, 15 kg, from France";
        theQuestion22.rows[3][1] = "Табби, 15 кг, из Франции";
        questions.add(theQuestion22);

        BrowserState theQuestion23 = new BrowserState();
        theQuestion23.titles[0] = "Cat's skeleton in comparison with men's contains...";
        theQuestion23.titles[1] = "В скелете кошки, по сравнению с человеком, содержится костей...";
        theQuestion23.rows[0][0] = "About 25 more bones";
        theQuestion23.rows[0][1] = "Почти на 25 больше";
        theQuestion23.rows[1][0] = "About 25 less bones";
        theQuestion23.rows[1][1] = "Почти на 25 меньше";
        theQuestion23.rows[2][0] = "Equal quantity of bones";
        theQuestion23.rows[2][1] = "Одинаковое количество";
        theQuestion23.rows[3][0] = "About 2 times more bones";
        theQuestion23.rows[3][1] = "В 2 раза больше";
        questions.add(theQuestion23);

        BrowserState theQuestion24 = new BrowserState();
        theQuestion24.titles[0] = "How many fingers are on paws of normal cat?";
        theQuestion24.titles[1] = "Сколько пальцев на лапах у нормальной кошки?";
        theQuestion24.rows[0][0] = "By 5 on forelegs, by 4 on hind legs";
        theQuestion24.rows[0][1] = "По 5 на передних, по 4 на задних";
        theQuestion24.rows[1][0] = "By 4 on all legs";
        theQuestion24.rows[1][1] = "По 4 на всех лапах";
        theQuestion24.rows[2][0] = "By 5 on all legs";
        theQuestion24.rows[2][1] = "По 5 на всех лапах";
        theQuestion24.rows[3][0] = "By 4 on forelegs, by 5 on hind legs";
        theQuestion24.rows[3][1] = "По 4 на передних, по 5 на задних";
        questions.add(theQuestion24);

        BrowserState theQuestion25 = new BrowserState();
        theQuestion25.titles[0] = "How many permanent teeth do normal cat have?";
        theQuestion25.titles[1] = "Сколько постоянных зубов во рту у нормальной кошки?";
        theQuestion25.rows[0][0] = "30 teeth";
        theQuestion25.rows[0][1] = "30 зубов";
        theQuestion25.rows[1][0] = "32 teeth";
        theQuestion25.rows[1][1] = "32 зуба";
        theQuestion25.rows[2][0] = "26 teeth";
        theQuestion25.rows[2][1] = "26 зубов";
        theQuestion25.rows[3][0] = "36 teeth";
        theQuestion25.rows[3][1] = "36 зубов";
        questions.add(theQuestion25);

        BrowserState theQuestion26 = new BrowserState();
        theQuestion26.titles[0] = "How right-pawed and left-pawed cats are distributed by gender?";
        theQuestion26.titles[1] = "Как кошки-правши и кошки-левши распределены по полу?";
        // Options in this question are full sentences, the longest in the bank. Any screen that
        // renders rows has to cope with text of this length in both languages.
        theQuestion26.rows[0][0] = "Most females are right-pawed, most males are left-pawed";
        theQuestion26.rows[0][1] = "Большинство кошек правши, большинство котов - левши";
        theQuestion26.rows[1][0] = "Most females are left-pawed, most males are right-pawed";
        theQuestion26.rows[1][1] = "Большинство кошек левши, большинство котов - правши";
        theQuestion26.rows[2][0] = "Most males and females are both right-pawed";
        theQuestion26.rows[2][1] = "Большинство котов и кошек правши";
        theQuestion26.rows[3][0] = "Most males and females are both left-pawed";
        theQuestion26.rows[3][1] = "Большинство котов и кошек левши";
        questions.add(theQuestion26);

        BrowserState theQuestion27 = new BrowserState();
        theQuestion27.titles[0] = "How cats are ascending to and descending from a tree?";
        theQuestion27.titles[1] = "Как кошки забираются на и спускаются с дерева?";
        // The four rows cover the four combinations of head up or down while climbing and
        // descending. The Russian column keeps that same pairing at each row index.
        theQuestion27.rows[0][0] = "Head is pointed up when ascending and descending";
        theQuestion27.rows[0][1] = "Забираются и спускаются головой вверх";
        theQuestion27.rows[1][0] = "Head is pointed down when ascending and descending";
        theQuestion27.rows[1][1] = "Забираются и спускаются головой вниз";
        theQuestion27.rows[2][0] = "Head is pointed up when ascending and down when descending";
        theQuestion27.rows[2][1] = "Забираются головой вверх, спускаются головой вниз";
        theQuestion27.rows[3][0] = "Head is pointed up when descending and down when ascending";
        theQuestion27.rows[3][1] = "Забираются головой вниз, спускаются головой вверх";
        questions.add(theQuestion27);

        BrowserState theQuestion28 = new BrowserState();
        theQuestion28.titles[0] = "The first cat who committed space-trip was...";
        theQuestion28.titles[1] = "Первым котом (или кошкой), совершившим космический полет, был...";
        // Each option embeds a name, a country and a year as text. The Russian row gives the same
        // facts reworded, not a word-for-word copy.
        theQuestion28.rows[0][0] = "French cat named Felicette in 1963";
        theQuestion28.rows[0][1] = "Кошка Фелисет из Франции в 1963 г.";
        theQuestion28.rows[1][0] = "Russian cat named Vasya in 1961";
        theQuestion28.rows[1][1] = "Кот Васька из России в 1961 г.";
        theQuestion28.rows[2][0] = "American cat named Cosmo in 1960";
        theQuestion28.rows[2][1] = "Кот Космо из США в 1960 г.";
        theQuestion28.rows[3][0] = "Chinese cat named Yin in 1976";
        theQuestion28.rows[3][1] = "Кошка Инь из Китая в 1976 г.";
        questions.add(theQuestion28);

        BrowserState theQuestion29 = new BrowserState();
        theQuestion29.titles[0] = "Black cat is a sign of bad luck in many countries. In which countries black cats are considered lucky?";
        theQuestion29.titles[1] = "Черная кошка - это плохая примета во многих странах. В каких странах она считается приносящей удачу?";
        theQuestion29.rows[0][0] = "Britain and Australia";
        theQuestion29.rows[0][1] = "Британия и Австралия";
        theQuestion29.rows[1][0] = "Britain and USA";
        theQuestion29.rows[1][1] = "Британия и США";
        theQuestion29.rows[2][0] = "Egypt and China";
        theQuestion29.rows[2][1] = "Египет и Китай";
        theQuestion29.rows[3][0] = "Egypt and Japan";
        theQuestion29.rows[3][1] = "Египет и Япония";
        questions.add(theQuestion29);

        BrowserState theQuestion30 = new BrowserState();
        theQuestion30.titles[0] = "Which famous scientist have invented cat flap (pet door)?";
        theQuestion30.titles[1] = "Какой известный учёный придумал отдельную небольшую дверцу для кошек?";
        theQuestion30.rows[0][0] = "Isaac Newton";
        theQuestion30.rows[0][1] = "Исаак Ньютон";
        theQuestion30.rows[1][0] = "Thomas Edison";
        theQuestion30.rows[1][1] = "Томас Эдисон";
        theQuestion30.rows[2][0] = "Nicola Tesla";
        theQuestion30.rows[2][1] = "Никола Тесла";
        theQuestion30.rows[3][0] = "Archimedes";
        theQuestion30.rows[3][1] = "Архимед";
        questions.add(theQuestion30);

        BrowserState theQuestion31 = new BrowserState();
        theQuestion31.titles[0] = "The first cat show was organized...";
        theQuestion31.titles[1] = "Первая выставка кошек была организована...";
        theQuestion31.rows[0][0] = "In London, 1871";
        theQuestion31.rows[0][1] = "В Лондоне в 1871 г.";
        theQuestion31.rows[1][0] = "In Paris, 1863";
        theQuestion31.rows[1][1] = "В Париже в 1863 г.";
        theQuestion31.rows[2][0] = "In Berlin, 1884";
        theQuestion31.rows[2][1] = "В Берлине в 1884 г.";
        theQuestion31.rows[3][0] = "In New York, 1895";
        theQuestion31.rows[3][1] = "В Нью-Йорке в 1895 г.";
        questions.add(theQuestion31);

        BrowserState theQuestion32 = new BrowserState();
        theQuestion32.titles[0] = "The first cartoon cat in 1919 was...";
        theQuestion32.titles[1] = "Первым мультипликационным котом в 1919 г. стал...";
        theQuestion32.rows[0][0] = "Felix the Cat";
        theQuestion32.rows[0][1] = "Кот Феликс";
        theQuestion32.rows[1][0] = "Tom";
        theQuestion32.rows[1][1] = "Том";
        theQuestion32.rows[2][0] = "Garfield";
        theQuestion32.rows[2][1] = "Гарфилд";
        theQuestion32.rows[3][0] = "Puss in Boots";
        theQuestion32.rows[3][1] = "Кот в сапогах";
        questions.add(theQuestion32);

        BrowserState theQuestion33 = new BrowserState();
        theQuestion33.titles[0] = "In relation to body size, what cat's body part is the largest among all mammals?";
        // This Russian title is much longer than its English one. Title length is not limited
        // here, so the two indices of titles may differ widely in size.
        theQuestion33.titles[1] = "По отношению к размеру всего тела, какая часть тела кошки больше, чем у всех прочих млекопитающих?";
        theQuestion33.rows[0][0] = "Eyes";
        theQuestion33.rows[0][1] = "Глаза";
        theQuestion33.rows[1][0] = "Tail";
        theQuestion33.rows[1][1] = "Хвост";
        theQuestion33.rows[2][0] = "Whiskers";
        theQuestion33.rows[2][1] = "Усы";
        theQuestion33.rows[3][0] = "Nose";
        theQuestion33.rows[3][1] = "Нос";
        questions.add(theQuestion33);

        BrowserState theQuestion34 = new BrowserState();
        theQuestion34.titles[0] = "The persistent, irrational fear of cats is called...";
        theQuestion34.titles[1] = "Постоянная, иррациональная боязнь кошек называется...";
        theQuestion34.rows[0][0] = "Ailurophobia";
        theQuestion34.rows[0][1] = "Айлурофобия";
        theQuestion34.rows[1][0] = "Cynophobia";
        theQuestion34.rows[1][1] = "Кинофобия";
        theQuestion34.rows[2][0] = "Chiroptophobia";
        theQuestion34.rows[2][1] = "Хироптофобия";
        theQuestion34.rows[3][0] = "Zoophobia";
        theQuestion34.rows[3][1] = "Зоофобия";
        questions.add(theQuestion34);

        BrowserState theQuestion35 = new BrowserState();
        theQuestion35.titles[0] = "What do cats have in common with camels and giraffes?";
        theQuestion35.titles[1] = "Что общего у кошки с верблюдом и жирафом?";
        theQuestion35.rows[0][0] = "Unique walking style (locomotion)";
        // The English option carries a parenthetical "(locomotion)" and the Russian one
        // "(иноходь)". Parentheses are ordinary characters in the option text.
        theQuestion35.rows[0][1] = "Уникальный стиль ходьбы (иноходь)";
        theQuestion35.rows[1][0] = "The same number of vertebrae";
        theQuestion35.rows[1][1] = "Одинаковое число позвонков";
        theQuestion35.rows[2][0] = "Body coat structure";
        theQuestion35.rows[2][1] = "Структура шерсти";
        theQuestion35.rows[3][0] = "The same number of teeth";
        theQuestion35.rows[3][1] = "Одинаковое число зубов";
        questions.add(theQuestion35);

        BrowserState theQuestion36 = new BrowserState();
        theQuestion36.titles[0] = "When do we celebrate The International Cat Day?";
        theQuestion36.titles[1] = "Когда отмечается Всемирный день кошек?";
        // Dates are stored as display strings in each language's own order, month first in English
        // and day first in Russian. Nothing converts them to date values.
        theQuestion36.rows[0][0] = "August, 8";
        theQuestion36.rows[0][1] = "8 августа";
        theQuestion36.rows[1][0] = "March, 1";
        theQuestion36.rows[1][1] = "1 марта";
        theQuestion36.rows[2][0] = "October, 29";
        theQuestion36.rows[2][1] = "29 октября";
        theQuestion36.rows[3][0] = "February, 22";
        theQuestion36.rows[3][1] = "22 февраля";
        questions.add(theQuestion36);

        BrowserState theQuestion37 = new BrowserState();
        theQuestion37.titles[0] = "Which eye color of a newborn kitten is the most common?";
        theQuestion37.titles[1] = "С каким цветом глаз чаще всего рождаются котята?";
        // The Russian options begin with "С" so they complete the Russian question, while the
        // English ones are bare colour names. The two columns of a row match in meaning, not word
        // for word.
        theQuestion37.rows[0][0] = "Blue";
        theQuestion37.rows[0][1] = "С голубыми";
        theQuestion37.rows[1][0] = "Yellow";
        theQuestion37.rows[1][1] = "С жёлтыми";
        theQuestion37.rows[2][0] = "Green";
        theQuestion37.rows[2][1] = "С зелёными";
        theQuestion37.rows[3][0] = "Gray";
        theQuestion37.rows[3][1] = "С серыми";
        questions.add(theQuestion37);

        BrowserState theQuestion38 = new BrowserState();
        theQuestion38.titles[0] = "Which breed of cats likes playing with water?";
        theQuestion38.titles[1] = "Кошки какой породы любят водные процедуры?";
        theQuestion38.rows[0][0] = "Turkish Van";
        theQuestion38.rows[0][1] = "Турецкий ван";
        theQuestion38.rows[1][0] = "Ragdoll";
        theQuestion38.rows[1][1] = "Рэгдолл";
        theQuestion38.rows[2][0] = "Bengal";
        theQuestion38.rows[2][1] = "Бенгальская";
        theQuestion38.rows[3][0] = "Munchkin";
        theQuestion38.rows[3][1] = "Манчкин";
        questions.add(theQuestion38);

        BrowserState theQuestion39 = new BrowserState();
        // Escaped quotes again appear in both titles. Here the Russian title is a full question
        // while the English one is an unfinished sentence ending in "...".
        theQuestion39.titles[0] = "Long hair above upper lip of a cat (\"mustache\") is called...";
        theQuestion39.titles[1] = "Как называют волоски у кошек над верхней губой (\"усы\")?";
        theQuestion39.rows[0][0] = "Whiskers";
        theQuestion39.rows[0][1] = "Вибриссы";
        theQuestion39.rows[1][0] = "Muzzle hair";
        theQuestion39.rows[1][1] = "Остевые волоски";
        theQuestion39.rows[2][0] = "Coat hair";
        theQuestion39.rows[2][1] = "Покровные волосы";
        theQuestion39.rows[3][0] = "Undercoat";
        theQuestion39.rows[3][1] = "Подшёрсток";
        questions.add(theQuestion39);

        BrowserState theQuestion40 = new BrowserState();
        theQuestion40.titles[0] = "What is a sound of a cat preparing to fight?";
        theQuestion40.titles[1] = "Как кошки предупреждают противника перед дракой?";
        theQuestion40.rows[0][0] = "Hiss";
        theQuestion40.rows[0][1] = "Шипением";
        theQuestion40.rows[1][0] = "Meow";
        theQuestion40.rows[1][1] = "Мяуканьем";
        theQuestion40.rows[2][0] = "Howl";
        theQuestion40.rows[2][1] = "Завыванием";
        theQuestion40.rows[3][0] = "Growl";
        theQuestion40.rows[3][1] = "Рычанием";
        questions.add(theQuestion40);

        BrowserState theQuestion41 = new BrowserState();
        // This is the last block, and its add brings the list to 41 entries. A new question has to
        // be appended with a fresh local variable name, because each name is declared once in this
        // constructor and redeclaring one fails to compile.
        theQuestion41.titles[0] = "Which flower's pollen is a lethal danger to a cat?";
        theQuestion41.titles[1] = "Пыльца каких цветов смертельно опасна для кошек?";
        theQuestion41.rows[0][0] = "Lily";
        theQuestion41.rows[0][1] = "Лилий";
        theQuestion41.rows[1][0] = "Magnolia";
        theQuestion41.rows[1][1] = "Магнолий";
        theQuestion41.rows[2][0] = "Orchid";
        theQuestion41.rows[2][1] = "Орхидей";
        theQuestion41.rows[3][0] = "Gladiolus";
        theQuestion41.rows[3][1] = "Гладиолусов";
        // After this final add the constructor returns. The list is not shuffled or trimmed here,
        // so any random order or per-round selection has to be applied by the code that reads
        // questions.
        questions.add(theQuestion41);
    }
}
